package app.work.impl;

/** WorkManager's WorkTimer.TimeLimitExceededListener, as a type (library code this app does not use). */
public interface TimeLimitExceededListener {
}
