/*
 * Base splash binding that keeps two views supplied by its subclass, alongside the root that is
 * handed to LayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class SplashBinding extends LayoutBinding {
    public final LinearLayout bottomLayout;
    public final View rootView;

    public SplashBinding(View view, View rootView, LinearLayout layout) {
        super(view);
        this.rootView = rootView;
        this.bottomLayout = layout;
    }
}
