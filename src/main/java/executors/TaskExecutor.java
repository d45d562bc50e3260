package executors;

/** WorkManager's task executor, as a type (library code this app does not use). */
public interface TaskExecutor {
}
