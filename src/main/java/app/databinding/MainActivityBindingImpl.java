/*
 * Builds the main screen binding by collecting the layout's views into an array indexed through
 * viewIdMap and passing the slots to MainActivityBinding. dirtyFlags records pending bindings
 * under the object's lock. The constructor sets it and requests a rebind, executeBindings() resets
 * it to zero, and hasPendingBindings() reports whether it is nonzero. executeBindings() binds no
 * values; it only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.aiabidan.R;
import com.fenlatec.omegasearchview.OmegaSearchView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class MainActivityBindingImpl extends MainActivityBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in the map because it
     * holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, but the constructor replaces it with 2 before it requests a
     * rebind.
     */
    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(R.id.info_container, 1);
        viewIdMap.put(R.id.appbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.omega_search_view, 4);
        viewIdMap.put(R.id.recycler_view, 5);
        viewIdMap.put(R.id.no_result, 6);
        viewIdMap.put(R.id.tv_welcome, 7);
        viewIdMap.put(R.id.ad_view, 8);
    }

    public MainActivityBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private MainActivityBindingImpl(View view, Object[] bindings) {
        // Indexes follow viewIdMap: 8 is the ad view, 6 the no-result text, 4 the search view, 5
        // the list, 3 the toolbar and 7 the welcome text.
        super(view, (AdView)bindings[8], (TextView)bindings[6], (OmegaSearchView)bindings[4], (RecyclerView)bindings[5], (MaterialToolbar)bindings[3], (TextView)bindings[7]);
        AppBarLayout appBarLayout = (AppBarLayout)bindings[2];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[1];
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with a nonzero value, so hasPendingBindings() reports true until
            // executeBindings() clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private static Object[] mapBindings(View view) {
        // Nine slots: the root at 0 plus the eight mapped ids at 1 through 8.
        Object[] objArray = new Object[9];
        LayoutBinding.mapBindings(view, objArray, viewIdMap, true);
        return objArray;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit, after which hasPendingBindings() returns false until
            // something sets a bit again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the constructor and executeBindings() use for dirtyFlags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
