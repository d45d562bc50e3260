// Stand-in for the data transport library (not served here): the uploader, built from its parts and
// nothing more.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

public class Uploader {
    /**
     * Keeps none of its arguments and, unlike the library's Uploader, has no way to upload stored
     * events.
     */
    public Uploader(final Context context, final BackendRegistry backendRegistry, final EventStore eventStore,
            final WorkScheduler workScheduler, final Executor executor, final SynchronizationGuard guard, final Clock clock,
            final Clock uptimeClock, final ClientHealthMetricsStore clientHealthMetricsStore) {
    }
}
