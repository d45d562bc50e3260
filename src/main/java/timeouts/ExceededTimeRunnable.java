/*
 * Wraps the listener's stop step as a Runnable so it can be handed to an executor.
 */
package timeouts;

/** Stops the work of a listener whose time limit has passed (kind 3; library code this app does not use). */
public final class ExceededTimeRunnable implements Runnable {
    public final ExceededTimeListener listener;
    public final int kind;

    public ExceededTimeRunnable(final ExceededTimeListener listener, final int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Calls stopWork whatever the kind is.
        listener.stopWork();
    }
}
