/*
 * Base for bindings of layouts without variables. Setting a variable always reports false,
 * invalidateAll does nothing, and field changes never trigger a rebind. Subclasses fill their
 * views through mapBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** A data binding of a layout without variables. */
public abstract class LayoutBinding extends ViewDataBinding {
    public LayoutBinding(final View root) {
        super(null, root, 0);
    }

    /** Puts the layout's views into bindings, each in the slot that viewsWithIds gives its id. */
    public static void mapBindings(final View root, final Object[] bindings, final SparseIntArray viewsWithIds, final boolean isRoot) {
        // The base mapping is asked for exactly bindings.length slots. Its result is copied into
        // the caller's array, so code holding that array sees the mapped views.
        final Object[] mapped = mapBindings(null, root, bindings.length, null, viewsWithIds);
        System.arraycopy(mapped, 0, bindings, 0, bindings.length);
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
