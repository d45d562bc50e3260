/*
 * Base binding for the main screen that exposes its views as final typed fields. A subclass finds
 * the views and passes them in; the root view goes to LayoutBinding. Once the binding is built,
 * the fields always point to the same views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.omegasearchview.OmegaSearchView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MainActivityBinding extends LayoutBinding {

    public static final int DEFAULT_INDEX = 0;
    public final AdView adView;
    public final TextView emptyText;
    public final OmegaSearchView omegaSearchView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView welcomeText;

    /**
     * Two parameters share the TextView type, so passing the empty text and the welcome text in
     * swapped order still compiles.
     */
    public MainActivityBinding(View view, AdView adView, TextView emptyText, OmegaSearchView omegaSearchView, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView welcomeText) {
        super(view);
        this.adView = adView;
        this.emptyText = emptyText;
        this.omegaSearchView = omegaSearchView;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.welcomeText = welcomeText;
    }
}
