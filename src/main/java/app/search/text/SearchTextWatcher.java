/*
 * Reacts to text changes in one of two search views, keeping previousQuery as the last text seen.
 * onTextChanged routes by mode. The handler turns the text into a String and calls
 * dispatchQueryChange with the old and new query only when they differ. It then runs
 * handleNonEmptyQuery or handleEmptyQuery and stores the new text last. Mode 0 searches the
 * details WebView for the query; mode 1 updates the search fragment's view model and swaps the
 * OmegaSearchView's clear and voice buttons.
 */
package app.search.text;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;

import app.details.listeners.DetailsMenuListener;
import app.search.ui.SearchFragmentListener;

import com.fenlatec.WebSearchView;
import com.fenlatec.aiabidan.ui.details.DetailsFragment;
import com.fenlatec.aiabidan.ui.search.SearchFragment;
import com.fenlatec.omegasearchview.OmegaSearchView;

import helpers.ActionCallback;

import kotlin.jvm.internal.Intrinsics;

import searchlisteners.SearchQueryChangeListener;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * Either a WebSearchView or an OmegaSearchView; each cast of it below is valid only because
     * mode matches the constructor that set it.
     */
    public final ViewGroup view;

    /**
     * 0 for a WebSearchView, 1 for an OmegaSearchView; every switch sends any value other than 0
     * to the OmegaSearchView case.
     */
    public final int mode;

    /**
     * Starts empty, so the first non-empty text counts as a change.
     */
    public String previousQuery;

    public SearchTextWatcher(WebSearchView view) {
        this.mode = 0;
        this.view = view;
        this.previousQuery = "";
    }

    public SearchTextWatcher(OmegaSearchView view) {
        this.mode = 1;
        this.view = view;
        this.previousQuery = "";
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0: {
                onWebTextChanged(s, start, before, count);
                break;
            }
            default: {
                onSearchTextChanged(s, start, before, count);
                break;
            }
        }
    }

    public final void onWebTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence is treated as the empty query.
        final String text = s == null ? "" : s.toString();

        if (!text.equals(previousQuery)) {
            dispatchQueryChange(previousQuery, text);
        }

        if (!TextUtils.isEmpty(s)) {
            handleNonEmptyQuery(text);
        } else {
            handleEmptyQuery();
        }

        // Stored last so the dispatch above still sees the old value: typing "t" after "ca"
        // dispatches ("ca", "cat") and then records "cat".
        previousQuery = text;
    }

    public final void onSearchTextChanged(CharSequence s, int start, int before, int count) {
        final String text = s == null ? "" : s.toString();

        if (!text.equals(previousQuery)) {
            dispatchQueryChange(previousQuery, text);
        }

        if (!TextUtils.isEmpty(s)) {
            handleNonEmptyQuery(text);
        } else {
            handleEmptyQuery();
        }

        previousQuery = text;
    }

    public final void dispatchQueryChange(String previousQuery, String currentQuery) {
        switch (mode) {
            case 0: {
                final WebSearchView searchView = (WebSearchView) view;
                final WebSearchQueryListener listener = searchView.searchQueryChangeListener;

                if (listener != null) {
                    // Highlight every match of the new query in the details page.
                    DetailsFragment detailsFragment = ((DetailsMenuListener) listener).fragment;
                    // The listener is taken to be a DetailsMenuListener; a null fragment throws
                    // here, and an unset WebView throws UninitializedPropertyAccessException
                    // below.
                    Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                    WebView webView = detailsFragment.webView;
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wvDetails");
                        throw null;
                    }
                    webView.findAllAsync(currentQuery);
                }
                break;
            }
            default: {
                final OmegaSearchView searchView = (OmegaSearchView) view;
                final SearchQueryChangeListener listener = searchView.searchQueryChangeListener;

                // The view model is updated only while a listener is attached and
                // pendingQueryUpdate is set; otherwise the change goes no further here.
                if (listener != null && searchView.pendingQueryUpdate) {
                    SearchFragmentListener fragmentListener = (SearchFragmentListener) listener;
                    Intrinsics.checkNotNullParameter(previousQuery, "oldQuery");

                    boolean isEmpty = currentQuery.length() == 0;
                    SearchFragment searchFragment = fragmentListener.fragment;

                    // Empty text always resets the query to ""; other text is pushed when it
                    // differs from the old query, so ("ca", "cat") sends "cat".
                    if (isEmpty) {
                        searchFragment.getViewModel().updateQuery("");
                    } else if (!Intrinsics.areEqual(previousQuery, currentQuery)) {
                        searchFragment.getViewModel().updateQuery(currentQuery);
                    }
                }
                break;
            }
        }
    }

    public final void handleNonEmptyQuery(String text) {
        switch (mode) {
            case 0: {
                if (TextUtils.isEmpty(text)) {
                    break;
                }
                break;
            }
            default: {
                if (!TextUtils.isEmpty(text)) {
                    OmegaSearchView searchView = (OmegaSearchView) view;
                    // Exactly one button change happens. With the clear button showing, the voice
                    // button is hidden with false and no callback. With voice input usable and its
                    // button showing, the voice button is hidden with true and a callback.
                    // Otherwise the clear button is shown.
                    if (searchView.clearButton.getVisibility() == View.VISIBLE) {
                        searchView.hideVoiceButton(false, null);
                    } else if (searchView.canUseVoiceInput() && searchView.voiceButton.getVisibility() == View.VISIBLE) {
                        searchView.hideVoiceButton(true, new ActionCallback(searchView, 0));
                    } else {
                        searchView.showClearButton(true);
                    }
                }
                break;
            }
        }
    }

    public final void handleEmptyQuery() {
        switch (mode) {
            case 0: {
                break;
            }
            default: {
                OmegaSearchView searchView = (OmegaSearchView) view;
                DecelerateInterpolator interpolator = OmegaSearchView.interpolator;
                // The clear button is hidden either way; a callback is passed only when voice
                // input can be used.
                if (searchView.canUseVoiceInput()) {
                    searchView.hideClearButton(true, new ActionCallback(searchView, 1));
                } else {
                    searchView.hideClearButton(true, null);
                }
                // Unlike dispatchQueryChange this ignores pendingQueryUpdate, so emptied text
                // resets the query to "" whenever a listener is attached.
                SearchQueryChangeListener listener = searchView.searchQueryChangeListener;
                if (listener != null) {
                    ((SearchFragmentListener) listener).fragment.getViewModel().updateQuery("");
                }
                break;
            }
        }
    }
}
