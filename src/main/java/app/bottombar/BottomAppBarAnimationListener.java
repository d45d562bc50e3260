package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    /**
     * mode picks which bar fields the callbacks touch. Each listener instance acts for one mode
     * only.
     */
    public final int mode;
    public final BottomAppBar bar;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, int i) {
        this.mode = i;
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.bar;
        switch (mode) {
            case 0:
                // w() is skipped while t0 is set. Mode 2's end callback resets t0 to false.
                if (!bottomAppBar.t0) {
                    bottomAppBar.w();
                }
                break;

            case 1:
                // getClass() throws NullPointerException when bar is null; its result is unused.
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
                int i = BottomAppBar.z0;
                bottomAppBar2.getClass();
                bottomAppBar2.g0 = null;
                break;

            case 2:
                bottomAppBar.getClass();
                bottomAppBar.t0 = false;
                bottomAppBar.h0_3 = null;
                break;

            default:
                // For mode 0 the end callback does nothing, because the adapter's own method is
                // empty.
                super.onAnimationEnd(animator);
                break;
        }
    }
}
