/*
 * Drives the search screen, which the main activity shows first, by setting text in the search
 * view's query input and reading the suggestion adapter back as strings, with headers prefixed "#
 * ". It covers prefix matches, the "Did you mean" fallback for an inflected word, the no-result
 * text, recent searches when the query is cleared, and speech results filling the query.
 * Suggestions arrive asynchronously, so each check waits with Screens.waitFor.
 */
package com.fenlatec.aiabidan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import app.suggestion.SuggestionHeader;
import app.suggestion.SuggestionWord;

import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.data.db.HistoryEntity;
import com.fenlatec.aiabidan.ui.MainActivity;

import app.dictionary.support.DictionaryHelper;

import entities.SearchSuggestion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private MainActivity activity;
    private SearchFragment fragment;

    private void start() {
        activity = Screens.main();
        // No navigation is needed because search is the screen the main activity opens on.
        fragment = (SearchFragment) Screens.current(activity);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (SearchSuggestion suggestion : fragment.suggestionsAdapter.suggestions) {
            // A header row becomes, for example, "# Did you mean"; word rows are plain text.
            rows.add((suggestion instanceof SuggestionHeader ? "# " : "") + suggestion.text);
        }
        return rows;
    }

    private void type(String text) {
        // Setting the text fires the input's watchers just as typing would, which starts the
        // lookup.
        fragment.omegaSearchView.queryInput.setText(text);
    }

    @Test
    public void typingListsTheWordsThatStartWithIt() {
        start();
        type("ab");
        Screens.waitFor(() -> rows().size() == 7);
        // The order is the one the search returns, not alphabetical: abandon and ability come
        // after absent.
        assertEquals(List.of("able", "about", "above", "abroad", "absent", "abandon", "ability"), rows());
        assertEquals(View.VISIBLE, fragment.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.binding.welcomeText.getVisibility());
        // 0xFF212121 is an opaque dark grey; the query text must keep that colour while results
        // are shown.
        assertEquals(0xFF212121, fragment.omegaSearchView.queryInput.getCurrentTextColor());
    }

    @Test
    public void anUnknownWordFallsBackToItsVariantsOrShowsNoResult() {
        start();
        type("studies");
        Screens.waitFor(() -> !rows().isEmpty());
        // "studies" is not a headword, so a header is followed by its base form.
        assertEquals(List.of("# Did you mean", "study"), rows());
        type("qqqqqq");
        Screens.waitFor(() -> fragment.binding.emptyText.getVisibility() == View.VISIBLE);
        // With nothing found, the text names the query and the list is hidden.
        assertEquals("No word matches qqqqqq.", fragment.binding.emptyText.getText().toString());
        assertEquals(View.GONE, fragment.binding.recyclerView.getVisibility());
    }

    @Test
    public void anEmptyQueryShowsTheRecentSearchesOrTheWelcome() {
        start();
        // With an empty query and no history yet, the welcome text is shown.
        assertEquals(View.VISIBLE, fragment.binding.welcomeText.getVisibility());
        DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication()).getHistoryDao().insert(new HistoryEntity("water", new Date(1), 1));
        // Dates of 1 ms and 2 ms make book the newer search.
        DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication()).getHistoryDao().insert(new HistoryEntity("book", new Date(2), 1));
        type("w");
        // The wait ends on word rows rather than a header, so clearing afterwards is a real change
        // from a results list back to history.
        Screens.waitFor(() -> !rows().isEmpty() && !rows().get(0).startsWith("#"));
        // Clearing the query brings the history back, newest first.
        fragment.omegaSearchView.clearButton.performClick();
        Screens.waitFor(() -> rows().contains("# Recent searches"));
        assertEquals("", fragment.omegaSearchView.getInputQuery());
        // Book, dated 2 ms, comes before water, dated 1 ms.
        assertEquals(List.of("# Recent searches", "book", "water"), rows());
        // History entries are listed as word rows under the header.
        assertTrue(fragment.suggestionsAdapter.suggestions.get(1) instanceof SuggestionWord);
    }

    @Test
    public void aVoiceResultFillsTheQuery() {
        start();
        fragment.omegaSearchView.voiceRecognitionDelegate.openSpeechRecognizer();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("house", "horse"));
        // Two candidates are returned; only the first, "house", must become the query.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        Screens.waitFor(() -> rows().contains("house"));
        assertEquals("house", fragment.omegaSearchView.getInputQuery());
    }
}
