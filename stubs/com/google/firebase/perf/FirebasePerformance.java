// Stand-in for Firebase Performance Monitoring (not served here): makes traces that log their time.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(final String name) {
        return new Trace(name);
    }
}
