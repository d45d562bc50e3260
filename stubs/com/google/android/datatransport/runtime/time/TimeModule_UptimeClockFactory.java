// Stand-in for the data transport library (not served here): the uptime clock's provider, which
// nothing sets.
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

public final class TimeModule_UptimeClockFactory {
    public static Provider INSTANCE;

    private TimeModule_UptimeClockFactory() {
    }
}
