package q9;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(final View root, final int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
