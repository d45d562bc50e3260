/*
 * Finishes a menu change on the bottom bar once an animator ends. If a menu resource was pending,
 * it clears the current menu and inflates that resource, then asks the bar to translate the menu
 * view. A cancelled animation skips all of this.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRestoreAnimationListener extends AnimatorListenerAdapter {
    public final ActionMenuView menuView;
    public final int offset;
    public final boolean animate;
    /**
     * Set by onAnimationCancel. Animator still calls onAnimationEnd after a cancel, so only this
     * flag keeps a cancelled animation from running the restore.
     */
    public boolean cancelled;
    public final BottomAppBar bar;

    public MenuRestoreAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        // The constructor fixes offset at 0 and animate at false, so every restore passes those
        // two values to translateActionMenuView().
        this.offset = 0;
        this.animate = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // flag and max are captured before pendingMenuResId is zeroed. inflateMenu() receives
            // the old value, and translateActionMenuView() learns whether one was pending.
            boolean flag = this.bar.pendingMenuResId != 0;
            int max = this.bar.pendingMenuResId;
            // Zeroing pendingMenuResId before inflating means a later end callback finds nothing
            // pending and does not inflate the same resource again.
            if (this.bar.pendingMenuResId != 0) {
                this.bar.pendingMenuResId = 0;
                this.bar.getMenu().clear();
                this.bar.inflateMenu(max);
            }
            BottomAppBar bottomAppBar = this.bar;
            ActionMenuView actionMenuView = this.menuView;
            int offset = this.offset;
            boolean flag1 = this.animate;
            bottomAppBar.translateActionMenuView(actionMenuView, offset, flag1, flag);
        }
    }
}
