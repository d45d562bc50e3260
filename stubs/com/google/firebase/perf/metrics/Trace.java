// Stand-in for Firebase Performance Monitoring's trace (not served here): logs how long it ran.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public final class Trace {
    public final String name;
    private long started;

    public Trace(final String name) {
        this.name = name;
    }

    public void start() {
        started = SystemClock.elapsedRealtime();
    }

    public void stop() {
        // Logs the time; Firebase instead uploads the trace.
        Log.i("FirebasePerformance", name + " took " + (SystemClock.elapsedRealtime() - started) + " ms");
    }
}
