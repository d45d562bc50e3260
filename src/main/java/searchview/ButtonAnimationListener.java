/*
 * Keeps a search bar button's animation marker in step with its animator, so other code can tell
 * whether the button is mid-animation. One listener class covers both the clear and the voice
 * buttons; kind picks the button and whether the animation shows or hides it.
 */
package searchview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import com.fenlatec.omegasearchview.OmegaSearchView;

import views.ViewUtils;

/**
 * Marks a search bar button's animation while it runs: kind 0 shows the clear button, 1 hides it,
 * 3 hides the voice button. A hidden button ends GONE; the callback, if any, runs last.
 */
public final class ButtonAnimationListener extends AnimatorListenerAdapter {
    public final OmegaSearchView searchView;
    public final AnimationCallback callback;
    public final int kind;

    public ButtonAnimationListener(final OmegaSearchView searchView, final AnimationCallback callback, final int kind) {
        this.searchView = searchView;
        this.callback = callback;
        this.kind = kind;
    }

    private ImageView button() {
        // Every kind except 3 targets the clear button.
        return kind == 3 ? searchView.voiceButton : searchView.clearButton;
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        // Only kind 0 counts as entering, and every other kind is marked EXIT.
        ViewUtils.setAnimationMarker(button(), kind == 0 ? AnimationType.ENTER : AnimationType.EXIT);
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // A shown button keeps its visibility, while a hidden one becomes GONE and no longer takes
        // up layout space.
        if (kind != 0) {
            button().setVisibility(View.GONE);
        }
        // The marker is reset before the callback runs, so the callback sees the button as idle.
        ViewUtils.setAnimationMarker(button(), AnimationType.NO_ANIMATION);
        if (callback != null) {
            callback.onAnimationEnded();
        }
    }
}
