package timeouts;

import androidx.work.Logger;

import java.util.concurrent.Executor;

import app.work.impl.TimeLimitExceededListener;

/** WorkManager's DelayMetCommandHandler: past its time limit, its work is stopped (library code this app does not use). */
public abstract class ExceededTimeListener implements TimeLimitExceededListener {
    public static final String TAG = Logger.tagWithPrefix("DelayMetCommandHandler");
    public Executor executor;

    public abstract void stopWork();
}
