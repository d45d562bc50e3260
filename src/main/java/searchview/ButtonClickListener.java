/*
 * Routes clicks on the search bar's clear and voice buttons to the view's own actions and to its
 * optional hooks.
 */
package searchview;

import android.view.View;

import com.fenlatec.omegasearchview.OmegaSearchView;

/** The search bar's buttons: kind 0 clears the query, 1 starts voice input. */
public final class ButtonClickListener implements View.OnClickListener {
    public final OmegaSearchView searchView;
    public final int kind;

    public ButtonClickListener(final OmegaSearchView searchView, final int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        if (kind == 0) {
            // The text is cleared before the optional hook is told, so the hook sees an empty
            // query.
            searchView.setInputQuery("");
            if (searchView.clearInputBtnClickListener != null) {
                searchView.clearInputBtnClickListener.onClick(view);
            }
        } else if (searchView.voiceRecognitionDelegate != null) {
            searchView.voiceRecognitionDelegate.openSpeechRecognizer();
        }
    }
}
