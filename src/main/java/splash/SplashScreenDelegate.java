/*
 * Wraps an activity's splash screen so it can be installed first and then given an exit listener.
 */
package splash;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash screen of an activity, installed through androidx.core:core-splashscreen.
 */
public class SplashScreenDelegate {
    public final Activity activity;
    public SplashScreen splashScreen;

    public SplashScreenDelegate(final Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        // Call this before the activity's super.onCreate, as the splash screen library requires.
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public final void setExitAnimationListener(final SplashExitAnimation listener) {
        // Throws NullPointerException if install has not run yet, because splashScreen is still
        // null.
        splashScreen.setOnExitAnimationListener(listener);
    }
}
