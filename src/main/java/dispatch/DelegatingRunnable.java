/*
 * Bridges a foreground request into a settable future. It checks the wrapped runnable's own future
 * and then either cancels the given future or chains it to the worker's asynchronous foreground
 * info.
 */
package dispatch;

import androidx.work.impl.utils.futures.SettableFuture;
import app.work.impl.WorkForegroundRunnable;

/** Kind 11: on the main thread, asks the worker for its foreground info, unless the work was cancelled (library code this app does not use). */
public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final WorkForegroundRunnable runnable;
    public final SettableFuture future;

    public DelegatingRunnable(final int kind, final WorkForegroundRunnable runnable, final SettableFuture future) {
        this.kind = kind;
        this.runnable = runnable;
        this.future = future;
    }

    @Override
    public void run() {
        if (runnable.future.isCancelled()) {
            future.cancel(true);
        } else {
            // With setFuture, the given future completes when the worker's future does.
            future.setFuture(runnable.worker.getForegroundInfoAsync());
        }
    }
}
