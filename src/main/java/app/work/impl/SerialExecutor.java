/*
 * Queues commands and hands them to the wrapped executor one at a time. execute wraps each command
 * in a TaskRunnable that refers back to this executor and adds it to the deque under lock. A task
 * is passed on only when active is null, and scheduleNext is the step that takes the next queued
 * task and makes it active.
 */
package app.work.impl;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    public final Executor executor;

    // Task last handed to the executor; null if the queue was empty.
    public Runnable active;

    public final ArrayDeque<Runnable> tasks;

    public final Object lock;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
        tasks = new ArrayDeque<>();
        lock = new Object();
    }

    public final boolean hasPending() {
        synchronized (lock) {
            return !tasks.isEmpty();
        }
    }

    /**
     * execute calls this while holding lock, the same lock that guards tasks there.
     */
    public final void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }

    @Override
    public final void execute(final Runnable command) {
        synchronized (lock) {
            tasks.add(new TaskRunnable(
                    this,
                    command,
                    12));
            if (active == null) {
                scheduleNext();
            }
        }
    }
}
