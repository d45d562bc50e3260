// Stand-in for Firebase Analytics (not served here): events are logged and kept in memory.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Each logged event, oldest first, as (name, parameters). */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    /**
     * Takes no context, unlike the library's getInstance(Context).
     */
    public static FirebaseAnalytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(final String name, final Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
        synchronized (events) {
            events.add(Pair.create(name, params));
        }
    }
}
