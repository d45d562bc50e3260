/*
 * Reacts to BottomAppBar animator events, with the int mode given at construction choosing what
 * happens. In mode 0 it may start the menu animation when an animation begins. In mode 1 it clears
 * the bar's modeAnimator when one ends. In mode 2 it clears menuAnimatingWithFabAlignmentMode and
 * menuAnimator when one ends. Any other mode and event pair does nothing beyond the adapter's
 * default.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BottomAppBar bar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, int mode) {
        this.mode = mode;
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bar;
        // Only mode 0 acts at start; mode 1 and every other value reach calls that do nothing but
        // require bar to be non-null.
        switch (mode) {
            case 0:
                // maybeAnimateMenuView() is skipped while menuAnimatingWithFabAlignmentMode is set.
                // Mode 2's end callback resets it to false.
                if (!bottomAppBar.menuAnimatingWithFabAlignmentMode) {
                    bottomAppBar.maybeAnimateMenuView();
                }
                break;

            case 1:
                bottomAppBar.getClass();
                break;
            default:
                bottomAppBar.getClass();
                break;
        }
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.bar;
        switch (mode) {
            case 1:
                BottomAppBar bottomAppBar2 = this.bar;
                bottomAppBar2.getClass();
                // From here on modeAnimator reads null until the bar is given another animator.
                bottomAppBar2.modeAnimator = null;
                break;

            case 2:
                bottomAppBar.getClass();
                bottomAppBar.menuAnimatingWithFabAlignmentMode = false;
                bottomAppBar.menuAnimator = null;
                break;

            default:
                // Mode 0 and unknown modes end up here, and AnimatorListenerAdapter's own
                // onAnimationEnd is empty.
                super.onAnimationEnd(animator);
                break;
        }
    }
}
