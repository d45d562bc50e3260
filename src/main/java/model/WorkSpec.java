package model;

/** WorkManager's work spec, with the flag WorkForegroundRunnable reads (library code this app does not use). */
public class WorkSpec {
    public boolean expedited;
}
