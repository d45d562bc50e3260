/*
 * Implements ProgressUpdater by keeping the WorkDatabase and TaskExecutor it is built with, plus a
 * log tag made by Logger.tagWithPrefix.
 */
package app.work.impl;

import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater implements ProgressUpdater {

    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase workDatabase;

    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(
            WorkDatabase workDatabase,
            TaskExecutor taskExecutor) {

        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
