// Stand-in for the data transport library (not served here): the default scheduler, built from its
// parts and nothing more.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * Unlike the library's class, this one does not implement Scheduler and keeps none of its
 * arguments.
 */
public final class DefaultScheduler {
    public DefaultScheduler(final Executor executor, final BackendRegistry registry, final WorkScheduler workScheduler,
            final EventStore eventStore, final SynchronizationGuard guard) {
    }
}
