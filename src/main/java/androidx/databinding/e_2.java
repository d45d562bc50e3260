package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * A data binding of a layout without variables: S maps the views, Q executes and R reports
 * pending bindings, T asks for a rebind.
 */
public abstract class e_2 extends ViewDataBinding {
    public e_2(final View root) {
        super(null, root, 0);
    }

    public static void S(final View root, final Object[] bindings, final SparseIntArray viewsWithIds, final boolean isRoot) {
        final Object[] mapped = mapBindings(null, root, bindings.length, null, viewsWithIds);
        System.arraycopy(mapped, 0, bindings, 0, bindings.length);
    }

    public abstract void Q();

    public abstract boolean R();

    public final void T() {
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        Q();
    }

    @Override
    public final boolean hasPendingBindings() {
        return R();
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
