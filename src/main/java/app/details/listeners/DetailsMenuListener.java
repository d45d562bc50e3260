/*
 * Handles the details screen's toolbar items and steps through the word history shown there. Menu
 * clicks read and write state on the fragment and its search view model. Speech reads the word
 * stored in the helper, favorite toggling writes its result back to the view model, and search
 * reveals the in-page find bar. History moves change the shared selection index in place and then
 * publish the chosen word as the current query.
 */
package app.details.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import callback.SearchTextCallback;
import app.databinding.SearchServiceFactory;
import app.dictionary.DictionaryEntry;
import app.favorites.FavoritesRepository;
import app.search.SearchViewModel;
import app.search.SelectionState;

import com.fenlatec.WebSearchView;
import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.details.DetailsFragment;
import com.fenlatec.webview.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the menu items of the details screen and moves through the word history.
 */
public final class DetailsMenuListener implements Toolbar.OnMenuItemClickListener, SearchTextCallback {

    /**
     * Every action reaches its views, helpers and view model through this fragment.
     */
    public final DetailsFragment fragment;

    public DetailsMenuListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the next (2) or the previous (4) word of the history, if there is one.
     *
     * @param action the direction to move in the history
     */
    @Override
    public final void navigateWordHistory(int action) {
        DetailsFragment fragment = this.fragment;
        SearchViewModel viewModel;
        SelectionState history;
        // Starts empty so that a move past either end leaves the current query untouched.
        String word = "";

        switch (action) {
            case 2:
                viewModel = fragment.getViewModel();
                history = (SelectionState) viewModel.stateLazy.getValue();
                // Moving forward needs at least two entries and an index before the last. The
                // index is raised before the read, so with three entries and index 1 the word at
                // index 2 is shown and the index stays 2.
                if (history.mArray.size() > 1 && history.mCurrentIndex < history.mArray.size() - 1) {
                    word = (String) history.mArray.get(++history.mCurrentIndex);
                }
                if (!TextUtils.isEmpty(word)) {
                    // An empty history entry is not published, although the index has already
                    // moved.
                    viewModel.currentQuery.setValue(word);
                }
                break;

            case 4:
                viewModel = fragment.getViewModel();
                history = (SelectionState) viewModel.stateLazy.getValue();
                // Moving back mirrors this: from index 2 the index drops to 1 and that word is
                // shown, while at index 0 nothing changes.
                if (history.mArray.size() > 1 && history.mCurrentIndex > 0) {
                    word = (String) history.mArray.get(--history.mCurrentIndex);
                }
                if (!TextUtils.isEmpty(word)) {
                    viewModel.currentQuery.setValue(word);
                }
                break;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DetailsFragment fragment = this.fragment;
        switch (item.getItemId()) {
            case (R.id.action_speak):
                TextToSpeechHelper textToSpeech = fragment.textToSpeech;
                if (textToSpeech != null) {
                    String text = textToSpeech.voiceService;
                    // Speech runs only for a non-empty stored word with a ready engine.
                    // QUEUE_FLUSH drops anything still being spoken, and the helper's hash code
                    // serves as the utterance id.
                    if (text != null && textToSpeech.ttsReady && text.length() > 0) {
                        try {
                            textToSpeech.tts.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle.EMPTY,
                                    String.valueOf(textToSpeech.hashCode()));
                        } catch (Exception e) {
                            // speech errors are ignored
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                    throw null;
                }
                // The toast appears after every press of the item, whether or not speech started.
                Toast.makeText(fragment.requireContext(),
                        fragment.getString(R.string.message_try_to_speak), Toast.LENGTH_LONG).show();
                return true;

            case (R.id.action_abbreviations):
                String title = fragment.getString(R.string.title_abbreviations);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_abbreviations)");
                // The abbreviations page is a bundled asset, opened in the in-app web view
                // activity under the localized title.
                String abbreviations = "file:///android_asset/html/abbreviations.htm";
                Intent intent = WebViewActivity.newIntent(fragment.requireContext(), abbreviations, title);
                fragment.startActivity(intent);
                return true;

            case (R.id.action_search):
                SearchServiceFactory searchServiceFactory = fragment.binding;
                if (searchServiceFactory != null) {
                    WebSearchView searchView = (WebSearchView) searchServiceFactory.webSearchView;
                    // The find bar is only made visible here; match counts reach it later through
                    // FindResultListener.
                    searchView.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return true;

            case (R.id.action_favorite):
                SearchViewModel searchViewModel = fragment.getViewModel();
                DictionaryEntry currentWord = (DictionaryEntry) searchViewModel.combinedLiveData.getValue();
                String word;
                // With no current entry, or an entry without a word, the empty string is toggled.
                if (currentWord == null || (word = currentWord.word) == null) {
                    word = "";
                }
                // toggleFavorite reports the new state, and writing it to isChecked keeps the view
                // model's checked state in step with the repository.
                boolean added = ((FavoritesRepository) searchViewModel.selectionLazy.getValue()).toggleFavorite(word);
                searchViewModel.isChecked.setValue(added);
                return true;

            case (android.R.id.home):
                // The toolbar's home button behaves like system back.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return true;

            default:
                // Returning false leaves items not listed here to other handlers.
                return false;
        }
    }
}
