/*
 * Holds a MainActivity reference as an ActivityCallback, set once at construction and never
 * changed.
 */
package app.main;

import callback.ActivityCallback;

import com.fenlatec.aiabidan.ui.MainActivity;

public final class ActivityHolder implements ActivityCallback {
    public final MainActivity activity;

    public ActivityHolder(final MainActivity activity) {
        this.activity = activity;
    }
}
