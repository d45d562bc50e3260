/*
 * Keeps a search bar button's state in view tags keyed by resource ids, so the animation listeners
 * and the visibility checks read one shared record.
 */
package views;

import android.view.View;

import com.fenlatec.aiabidan.R;

import searchview.AnimationType;

/** A search bar button's state: shown or not (the visibility marker), its animation, its size. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Whether the button counts as shown: its marker, or its visibility when it has none. */
    public static boolean isAttached(final View view) {
        final Object marker = view.getTag(R.id.visibility_marker);
        // A stored marker takes precedence over the actual visibility, and it must be a Boolean or
        // the cast throws.
        return marker != null ? (Boolean) marker : view.getVisibility() == View.VISIBLE;
    }

    /** Shows (1) or shrinks away (0) the button, as its show and hide animations do. */
    public static void setAlpha(final View view, final float value) {
        // Changes the scale only; the view's alpha is left unchanged.
        view.setScaleX(value);
        view.setScaleY(value);
    }

    public static void setAnimationMarker(final View view, final AnimationType type) {
        // Overwrites any earlier marker, and NO_ANIMATION is stored like any other value instead
        // of removing the tag.
        view.setTag(R.id.animation_marker, type);
    }
}
