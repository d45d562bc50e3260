/*
 * Adds no behaviour; it marks the API 31 path and reuses the base delegate's install and listener
 * steps.
 */
package splash;

import android.app.Activity;

/**
 * The splash screen on API 31+, where installSplashScreen hands on to the platform's.
 */
public final class SplashScreenApi31 extends SplashScreenDelegate {
    public SplashScreenApi31(final Activity activity) {
        super(activity);
    }
}
