/*
 * Holds the size tracker it was built for and answers every pre-draw pass with true, so each frame
 * goes on to draw.
 */
package viewtree;

import android.view.ViewTreeObserver;

import ui.image.SizeTracker;

/** The pre-draw listener that Glide's size tracker registers (library code this app does not use). */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SizeTracker sizeTracker;

    public PreDrawListener(final SizeTracker sizeTracker) {
        this.sizeTracker = sizeTracker;
    }

    @Override
    public boolean onPreDraw() {
        // Returning false here would cancel the pending drawing pass.
        return true;
    }
}
