// Stand-in for the data transport library (not served here): the event clock's provider, which
// nothing sets.
package com.google.android.datatransport.runtime.time;

import javax.inject.Provider;

public final class TimeModule_EventClockFactory {
    public static Provider INSTANCE;

    private TimeModule_EventClockFactory() {
    }
}
