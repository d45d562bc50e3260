/*
 * Runs one of two jobs chosen by kind; any kind other than 12 takes the foreground path, casting
 * first to WorkForegroundRunnable and second to the future of its foreground info. The serial path
 * keeps tasks one at a time by having each finished task, whatever its outcome, ask the executor
 * for the next under the executor's lock. The foreground path turns every failure, a missing info
 * included, into an exception on the runnable's own future.
 */
package app.work.impl;

import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * WorkManager's runnables (library code this app does not use): kind 12 a serial executor's task,
 * which runs and then starts the next; kind 13 hands a worker's foreground info to its updater.
 */
public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public TaskRunnable(final Object first, final Object second, final int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            final SerialExecutor executor = (SerialExecutor) first;
            // The finally block starts the next task even when this one throws, so a failing task
            // cannot stall the queue.
            try {
                ((Runnable) second).run();
            } finally {
                synchronized (executor.lock) {
                    executor.scheduleNext();
                }
            }
            return;
        }
        final WorkForegroundRunnable runnable = (WorkForegroundRunnable) first;
        // A cancelled outer future is left alone, so no foreground update is requested for it.
        if (runnable.future.isCancelled()) {
            return;
        }
        try {
            // get waits for the worker's info future; a failure there lands in the catch below.
            final ForegroundInfo info = (ForegroundInfo) ((SettableFuture) second).get();
            if (info == null) {
                throw new IllegalStateException("Worker was marked important but did not provide ForegroundInfo");
            }
            // setFuture ties the outer future to the updater's, so it completes when the
            // foreground update does.
            runnable.future.setFuture(runnable.foregroundUpdater.setForegroundAsync(runnable.context,
                    runnable.worker.getId(), info));
        } catch (final Throwable throwable) {
            runnable.future.setException(throwable);
        }
    }
}
