// Stand-in for Firebase Crashlytics (not served here): keys and exceptions are logged and kept in
// memory.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final Map<String, Object> keys = new HashMap<>();
    public final List<Throwable> exceptions = new ArrayList<>();
    public String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Only int and String values are taken here, while the library also takes boolean, long, float
     * and double.
     */
    public void setCustomKey(final String key, final int value) {
        keys.put(key, value);
    }

    public void setCustomKey(final String key, final String value) {
        keys.put(key, value);
    }

    public void setUserId(final String id) {
        userId = id;
    }

    public void recordException(final Throwable throwable) {
        Log.e("FirebaseCrashlytics", String.valueOf(keys.get("message")), throwable);
        exceptions.add(throwable);
    }
}
