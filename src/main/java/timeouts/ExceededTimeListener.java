/*
 * Abstract base that holds the executor and the stop hook a time-limit callback needs.
 */
package timeouts;

import androidx.work.Logger;
import androidx.work.impl.utils.WorkTimer;

import java.util.concurrent.Executor;

/** WorkManager's DelayMetCommandHandler: past its time limit, its work is stopped (library code this app does not use). */
public abstract class ExceededTimeListener implements WorkTimer.TimeLimitExceededListener {
    /**
     * Computed once, when the class loads, using WorkManager's logging tag prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayMetCommandHandler");
    public Executor executor;

    public abstract void stopWork();
}
