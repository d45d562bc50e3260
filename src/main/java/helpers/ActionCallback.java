/*
 * Animation-end callback that finishes a button swap on the search bar.
 */
package helpers;

import com.fenlatec.aiabidan.R;
import com.fenlatec.omegasearchview.OmegaSearchView;

import searchview.AnimationCallback;

/** After a button hides: kind 0 shows the clear button, 1 brings the voice button back. */
public final class ActionCallback implements AnimationCallback {
    public final OmegaSearchView searchView;
    public final int kind;

    public ActionCallback(final OmegaSearchView searchView, final int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnded() {
        // Any kind other than 0 takes the voice-button branch.
        if (kind == 0) {
            searchView.showClearButton(true);
        } else {
            // The tag is set first and the visibility recomputed afterwards, so the recompute sees
            // the new tag.
            searchView.voiceButton.setTag(R.id.visibility_marker, true);
            searchView.updateVoiceButtonVisibility();
        }
    }
}
