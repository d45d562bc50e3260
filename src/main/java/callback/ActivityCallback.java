package callback;

/** An object that holds the main activity. */
public interface ActivityCallback {
}
