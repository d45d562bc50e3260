/*
 * A single abstract hook that receives a tag, a message and an exception for each logged error.
 */
package app.log;

/** Where the app's errors are logged. */
public abstract class Logger {
    public abstract void log(String tag, String message, Exception e);
}
