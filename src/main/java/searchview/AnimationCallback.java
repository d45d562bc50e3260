/*
 * Single-method callback that lets callers run further work after a button animation.
 */
package searchview;

/** Told when a button's show or hide animation has ended. */
public interface AnimationCallback {
    void onAnimationEnded();
}
