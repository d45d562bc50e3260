/*
 * Stored in a view tag, where NO_ANIMATION means the button is idle.
 */
package searchview;

/** The animation a search bar button is in. */
public enum AnimationType {
    ENTER, EXIT, NO_ANIMATION
}
