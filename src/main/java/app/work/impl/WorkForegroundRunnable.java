/*
 * Completes future at once unless the work is expedited and the device runs below API level 31
 * (Build.VERSION_CODES.S). In that case it posts a DelegatingRunnable to the main-thread executor.
 * It also attaches a TaskRunnable listener to a second future on that same executor, and both
 * receive this runnable and the second future.
 */
package app.work.impl;

import android.content.Context;
import android.os.Build;

import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import dispatch.DelegatingRunnable;

public final class WorkForegroundRunnable implements Runnable {

    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");

    /**
     * Completed with null on the immediate path in run.
     */
    public final SettableFuture<Void> future = SettableFuture.create();

    public final ForegroundUpdater foregroundUpdater;

    public final WorkSpec workSpec;

    public final ListenableWorker worker;

    public final Context context;

    public final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(
            Context context,
            WorkSpec workSpec,
            ListenableWorker worker,
            ForegroundUpdater foregroundUpdater,
            TaskExecutor taskExecutor) {

        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        if (!workSpec.expedited || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            future.set(null);
            return;
        }

        // A future separate from the field; it is the one given to the posted task and whose
        // completion runs the TaskRunnable listener.
        final SettableFuture future = SettableFuture.create();

        ((WorkManagerTaskExecutor) taskExecutor).getMainThreadExecutor()
                .execute(new DelegatingRunnable(11, this, future));

        future.addListener(new TaskRunnable(this, future, 13),
                ((WorkManagerTaskExecutor) taskExecutor).getMainThreadExecutor());
    }
}
