/*
 * Provides no exit animation: the splash view is removed at once, with no fade or motion.
 */
package splash;

import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

/**
 * Removes the splash screen as soon as it may exit.
 */
public final class SplashExitAnimation implements SplashScreen.OnExitAnimationListener {
    public final int kind;

    public SplashExitAnimation(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSplashScreenExit(final SplashScreenViewProvider provider) {
        // remove() must be called inside this listener, or the splash screen stays on screen.
        provider.remove();
    }
}
