/*
 * Takes a speech recognizer's activity result and copies its first match into the search input.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.fenlatec.omegasearchview.OmegaSearchView;

import java.util.List;

/** Puts the first thing the speech recognizer heard into the search bar. */
public final class VoiceInputHelper {
    private VoiceInputHelper() {
    }

    /**
     * requestCode is not checked here, so callers must pass only the results of the voice request.
     */
    public static void handleResult(final OmegaSearchView searchView, final int requestCode, final int resultCode, final Intent data) {
        // A cancelled result or missing data leaves the query unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        final List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // An empty result list also leaves the query unchanged; only the first match is used.
        if (results != null && !results.isEmpty()) {
            searchView.setInputQuery(results.get(0));
        }
    }
}
