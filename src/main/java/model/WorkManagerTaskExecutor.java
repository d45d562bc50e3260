package model;

import java.util.concurrent.Executor;

import executors.TaskExecutor;

/** WorkManager's task executor, with its main-thread executor (library code this app does not use). */
public abstract class WorkManagerTaskExecutor implements TaskExecutor {
    public Executor mainThreadExecutor;
}
