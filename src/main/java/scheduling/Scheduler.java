package scheduling;

/** WorkManager's runnable scheduler, as a type (library code this app does not use). */
public interface Scheduler {
}
