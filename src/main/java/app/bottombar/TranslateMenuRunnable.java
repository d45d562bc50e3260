/*
 * Applies a horizontal translation to an action menu view, asking the bottom bar to compute the
 * value from the offset and animate flag captured at construction.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class TranslateMenuRunnable implements Runnable {
    public final boolean animate;
    public final ActionMenuView menuView;
    public final int offset;
    public final BottomAppBar bar;

    public TranslateMenuRunnable(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean flag) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.offset = i;
        this.animate = flag;
    }

    @Override
    public void run() {
        ActionMenuView actionMenuView = this.menuView;
        int offset = this.offset;
        boolean flag1 = this.animate;
        // The bar computes the value when run() executes, not when the runnable is built, so it
        // reflects the bar's state at that moment. The int result is widened to float for
        // setTranslationX.
        int f = this.bar.getActionMenuViewTranslationX(actionMenuView, offset, flag1);
        actionMenuView.setTranslationX(f);
    }
}
