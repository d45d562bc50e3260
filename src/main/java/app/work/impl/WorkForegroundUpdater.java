/*
 * Implements ForegroundUpdater by holding a ForegroundProcessor, a TaskExecutor and a WorkSpecDao,
 * the DAO being fetched from the WorkDatabase once at construction.
 */
package app.work.impl;

import androidx.work.ForegroundUpdater;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.foreground.ForegroundProcessor;

import androidx.work.impl.model.WorkSpecDao;

import androidx.work.Logger;

public final class WorkForegroundUpdater implements ForegroundUpdater {

    private static final String TAG = Logger.tagWithPrefix("WMFgUpdater");

    public final ForegroundProcessor foregroundProcessor;

    public final WorkSpecDao workSpecDao;

    public final TaskExecutor taskExecutor;

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            ForegroundProcessor processor,
            TaskExecutor taskExecutor) {
        this.foregroundProcessor = processor;
        this.taskExecutor = taskExecutor;
        // Only the DAO is kept; the database itself is not stored.
        workSpecDao = workDatabase.workSpecDao();
    }
}
