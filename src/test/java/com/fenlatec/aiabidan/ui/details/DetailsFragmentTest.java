/*
 * Drives the details screen through the main activity. open() shows a word by navigating with the
 * reference_word argument, page() reads the HTML last loaded into the WebView, menu() taps a
 * toolbar item and link() builds a main-frame GET request for a URL. The tests cover the rendered
 * entry and its history record, word links with back and forward, find in page, the favourite
 * star, speech, and the abbreviations page.
 */
package com.fenlatec.aiabidan.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.appcompat.widget.Toolbar;

import app.details.listeners.DetailsMenuListener;
import app.details.listeners.FindResultListener;
import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.data.db.AppDatabase;
import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.webview.WebViewActivity;

import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class DetailsFragmentTest {
    private MainActivity activity;
    private DetailsFragment fragment;

    private void open(String word) {
        activity = Screens.main();
        Bundle arguments = new Bundle();
        arguments.putString("reference_word", word);
        fragment = (DetailsFragment) Screens.open(activity, R.id.navigation_details_activity, arguments);
    }

    private String page() {
        // Robolectric records loadDataWithBaseURL calls; data is the HTML of the last call, which
        // is the entry now shown.
        return shadowOf(fragment.webView).getLastLoadDataWithBaseURL().data;
    }

    private boolean menu(int item) {
        // True when some handler took the item.
        return ((Toolbar) fragment.binding.toolbar).getMenu().performIdentifierAction(item, 0);
    }

    private static WebResourceRequest link(String url) {
        // Answers as a user's tap in the main frame would, with no redirect and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void aWordShowsItsEntryAndIsRecordedInTheHistory() {
        open("book");
        String page = page();
        // This base URL puts the page in the asset html folder, so the relative stylesheet link
        // resolves to details.css there.
        assertEquals("file:///android_asset/html/", shadowOf(fragment.webView).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(page.contains("<link rel=\"stylesheet\" href=\"details.css\">"));
        assertTrue(page.contains("<b>book</b>"));
        assertTrue(page.contains("စာအုပ်"));
        // Synonyms and word forms point at other words through ?q= links, the form the web client
        // turns into lookups.
        assertTrue(page.contains("Synonyms") && page.contains("<a href='?q=volume' class='word-link'>volume</a>"));
        assertTrue(page.contains("Word Form") && page.contains("<a href='?q=books'>books</a>"));
        AppDatabase database = DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication());
        // Opening the word recorded it once in the history.
        assertEquals("book", database.getHistoryDao().getAll().get(0).getWord());
        assertEquals(1, database.getHistoryDao().getAll().get(0).getSearchCount());
        // A view built again for the same screen shows the same WebView.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        // After detach and attach rebuild the view, the kept WebView is placed back into the new
        // content container.
        assertSame(fragment.binding.contentContainer, fragment.webView.getParent());
    }

    @Test
    public void aWordLinkOpensThatWordAndBackReturns() {
        open("book");
        // True shows the client handled the link itself rather than letting the WebView load it.
        assertTrue(shadowOf(fragment.webView).getWebViewClient().shouldOverrideUrlLoading(fragment.webView,
                link("file:///android_asset/html/?q=read")));
        Screens.idle();
        assertTrue(page().contains("<b>read</b>"));
        // Each history step is followed by an idle step so the next page is loaded before page()
        // reads it.
        new DetailsMenuListener(fragment).navigateWordHistory(4);
        Screens.idle();
        assertTrue(page().contains("<b>book</b>"));
        new DetailsMenuListener(fragment).navigateWordHistory(2);
        Screens.idle();
        assertTrue(page().contains("<b>read</b>"));
    }

    @Test
    public void findInPageShowsTheCountAndCloses() {
        open("book");
        assertTrue(menu(R.id.action_search));
        assertEquals(View.VISIBLE, fragment.binding.webSearchView.getVisibility());
        fragment.binding.webSearchView.searchInput.setText("book");
        // The WebView reports its matches to the fragment's find listener.
        new FindResultListener(fragment).onFindResultReceived(0, 3, true);
        // Match index 0 of 3 shows as 1/3, counted from one, and with matches present the next
        // button is enabled.
        assertEquals("1/3", fragment.binding.webSearchView.foundCountText.getText().toString());
        assertTrue(fragment.binding.webSearchView.nextButton.isEnabled());
        fragment.binding.webSearchView.closeButton.performClick();
        assertEquals(View.GONE, fragment.binding.webSearchView.getVisibility());
        // Closing hides the bar and resets the count to 0/0.
        assertEquals("0/0", fragment.binding.webSearchView.foundCountText.getText().toString());
    }

    @Test
    public void theStarTogglesTheFavouriteAndArchivesItsRemoval() {
        open("water");
        AppDatabase database = DictionaryHelper.getDatabase(RuntimeEnvironment.getApplication());
        assertTrue(menu(R.id.action_favorite));
        assertEquals("water", database.getFavoritesDao().getAll().get(0).getWord());
        // The star's checked state follows whether the word is a favourite.
        assertTrue(((Toolbar) fragment.binding.toolbar).getMenu().findItem(R.id.action_favorite).isChecked());
        assertTrue(menu(R.id.action_favorite));
        assertTrue(database.getFavoritesDao().getAll().isEmpty());
        // Removing the favourite archives the word, and the star becomes unchecked.
        assertEquals("water", ((DeletedFavoriteArchiveEntity) database.getDeletedFavoriteArchiveDao().getDeletedFavorites().get(0)).getWord());
        assertFalse(((Toolbar) fragment.binding.toolbar).getMenu().findItem(R.id.action_favorite).isChecked());
    }

    @Test
    public void speakSaysTheWord() {
        // Marks English as available in the shadow speech engine before the fragment sets it up.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        open("house");
        // The speech engine answers that it is ready.
        shadowOf(fragment.textToSpeech.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(fragment.speakItem.isVisible());
        assertTrue(menu(R.id.action_speak));
        // The shadow records the last text passed to speak, which is the shown word.
        assertEquals("house", shadowOf(fragment.textToSpeech.tts).getLastSpokenText());
    }

    @Test
    public void abbreviationsOpensTheirPage() {
        open("book");
        assertTrue(menu(R.id.action_abbreviations));
        // The item starts a separate web page activity instead of loading into the details
        // WebView.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Built from that exact intent, so the activity gets the extras the fragment set.
        WebViewActivity page = org.robolectric.Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/html/abbreviations.htm", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("Abbreviations", page.getTitle().toString());
        // A download that no app can view leaves the page as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // so this checks that the download handler survives that case.
        shadowOf(page.webView).getDownloadListener().onDownloadStart("file:///android_asset/html/words.zip", "", "", "application/zip", 1);
        assertFalse(page.isFinishing());
    }
}
