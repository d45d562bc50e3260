/*
 * Builds the splash binding by collecting the layout's views into a three-slot array through
 * viewIdMap and passing two slots to SplashBinding. dirtyFlags tracks pending bindings under the
 * object's lock: the constructor sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenlatec.aiabidan.R;

public final class SplashBindingImpl extends SplashBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.io_logo, 1);
        viewIdMap.put(R.id.divider, 2);
    }

    public SplashBindingImpl(View view) {
        this(view, mapBindings(view));
    }

    private SplashBindingImpl(View view, Object[] bindings) {
        // Slot 0 is the root, cast to LinearLayout and stored as bottomLayout; slot 2 is the
        // divider id, stored as rootView.
        super(view, (View)bindings[2], (LinearLayout)bindings[0]);
        ImageView imageView = (ImageView)bindings[1];
        ((SplashBinding)this).bottomLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts dirty, so hasPendingBindings() returns true until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private static Object[] mapBindings(View view) {
        // Three slots: the root at 0 plus the two mapped ids at 1 and 2.
        Object[] objArray = new Object[3];
        LayoutBinding.mapBindings(view, objArray, viewIdMap, true);
        return objArray;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
