/*
 * Tracks, per WorkGenerationalId, a timeout runnable and a time-limit listener in two maps guarded
 * by lock. stopTimer cancels an entry by removing both. WorkTimerRunnable removes the same entries
 * under the same lock when it runs, so whichever comes first decides whether the listener is
 * notified.
 */
package app.work.impl;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.HashMap;

public final class WorkTimer {

    public final RunnableScheduler scheduler;

    public static final String TAG = Logger.tagWithPrefix("WorkTimer");

    public final Object lock;

    public final HashMap<WorkGenerationalId, WorkTimerRunnable> timeoutRunnables;

    public final HashMap<WorkGenerationalId, androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener> timeoutListeners;

    public WorkTimer(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
        timeoutRunnables = new HashMap<>();
        timeoutListeners = new HashMap<>();
        lock = new Object();
    }

    public final void stopTimer(WorkGenerationalId id) {
        synchronized (lock) {
            WorkTimerRunnable removed = timeoutRunnables.remove(id);
            if (removed != null) {
                Logger.get().debug(TAG, "Stopping timer for " + id);
                // The listener is dropped only when a runnable was registered for the id; an
                // unknown id changes nothing.
                timeoutListeners.remove(id);
            }
        }
    }
}
