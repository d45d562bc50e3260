// Stand-in for the data transport library (not served here): the runtime, built from its parts and
// nothing more.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

public final class TransportRuntime {
    /**
     * The body is empty: unlike the library's runtime, it keeps none of these parts and schedules
     * nothing.
     */
    public TransportRuntime(final Clock eventClock, final Clock uptimeClock, final Scheduler scheduler, final Uploader uploader,
            final WorkInitializer initializer) {
    }
}
