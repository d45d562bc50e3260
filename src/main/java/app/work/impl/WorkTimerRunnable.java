/*
 * Fires the time limit for one work id. Under WorkTimer's lock it removes its own map entry. If
 * the entry was still there, it also removes the listener and, when one exists, logs and queues an
 * ExceededTimeRunnable on the listener's executor. An entry already removed by stopTimer means the
 * timer was stopped, and only a debug line is written.
 */
package app.work.impl;

import androidx.work.Logger;
import androidx.work.impl.model.WorkGenerationalId;

import timeouts.ExceededTimeListener;
import timeouts.ExceededTimeRunnable;

public final class WorkTimerRunnable implements Runnable {

    public final WorkTimer workTimer;

    public final WorkGenerationalId workGenerationalId;

    public WorkTimerRunnable(WorkTimer workTimer, WorkGenerationalId workGenerationalId) {
        this.workTimer = workTimer;
        this.workGenerationalId = workGenerationalId;
    }

    @Override
    public final void run() {
        synchronized (workTimer.lock) {
            WorkTimerRunnable removed = workTimer.timeoutRunnables.remove(workGenerationalId);

            if (removed != null) {
                androidx.work.impl.utils.WorkTimer.TimeLimitExceededListener listener = workTimer.timeoutListeners.remove(workGenerationalId);

                if (listener != null) {
                    // The stored listener must be an ExceededTimeListener, or this cast throws
                    // ClassCastException.
                    ExceededTimeListener exceededListener = (ExceededTimeListener) listener;
                    Logger.get().debug(ExceededTimeListener.TAG,
                            "Exceeded time limits on execution for " + workGenerationalId);
                    exceededListener.executor.execute(new ExceededTimeRunnable(exceededListener, 3));
                }
            } else {
                Logger.get().debug("WrkTimerRunnable", String.format("Timer with %s is already marked as complete.", workGenerationalId));
            }
        }
    }
}
