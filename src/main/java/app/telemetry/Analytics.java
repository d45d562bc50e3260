/*
 * Screen-view logging contract; MainApplication keeps an AnalyticsTracker behind it.
 */
package app.telemetry;

import androidx.fragment.app.FragmentActivity;

public interface Analytics {
    void logScreenView(FragmentActivity activity, String key);
}
