/*
 * Fling handler that passes any mostly horizontal swipe of at least 100 pixels to the callback as
 * a history move.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import callback.SearchTextCallback;

/**
 * Turns a horizontal swipe into a move through the word history: right to left goes forward,
 * left to right goes back.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public SearchTextCallback listener;

    @Override
    public boolean onFling(final MotionEvent start, final MotionEvent end, final float velocityX, final float velocityY) {
        // A null start event or a missing listener leaves the fling unhandled.
        if (start == null || listener == null) {
            return false;
        }
        final float dx = end.getX() - start.getX();
        // Short or steep swipes are ignored: dx 150 with dy 60 counts, but dx 150 with dy 200 and
        // dx 80 with dy 0 do not.
        if (Math.abs(dx) < 100 || Math.abs(dx) < Math.abs(end.getY() - start.getY())) {
            return false;
        }
        // A negative dx, meaning right to left, passes 2; otherwise 4 is passed.
        listener.navigateWordHistory(dx < 0 ? 2 : 4);
        return true;
    }
}
