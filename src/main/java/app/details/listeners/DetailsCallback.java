/*
 * Carries observed results back into the details fragment, with the kind fixed at construction
 * choosing how. Kind 0 takes a dictionary entry: it stores the word for speech, logs a selection
 * event and renders the entry's details as HTML in the web view. Kind 1 and any other kind take a
 * Boolean and pass it to updateEnabledState, which sets the favorite indicator for kind 1 and the
 * speak item's visibility for the rest. Each call returns Unit.
 */
package app.details.listeners;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.details.DetailsFragment;
import com.google.firebase.analytics.ktx.ParametersBuilder;

import java.util.Arrays;

import app.dictionary.DictionaryEntry;
import app.telemetry.Analytics;
import app.telemetry.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import widget.FavoriteIndicator;

/**
 * Kind 0 shows a loaded word, kind 1 updates the favorite state and any other kind shows or hides the speak item.
 */
public final class DetailsCallback extends Lambda<Object> implements Function1<Object, Object> {

    /**
     * Fixed at construction; both invoke and updateEnabledState branch on it.
     */
    public final int kind;
    public final DetailsFragment fragment;

    public DetailsCallback(DetailsFragment detailsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = detailsFragment;
    }

    /**
     * For kind 1 the value is the favorite state; for other kinds it is whether speech is wanted.
     * The speak item shows only when the value is true and the speech helper reports ready, so
     * true with a helper that isn't ready still hides it. A menu not yet created (null speakItem)
     * skips the update, while an unset helper throws.
     */
    public final void updateEnabledState(Boolean it) {
        int kind = this.kind;
        DetailsFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                FavoriteIndicator favoriteState = fragment.favoriteState;
                // A null Boolean fails this check before it can reach the indicator.
                Intrinsics.checkNotNullExpressionValue(it, "item");
                favoriteState.setFavorite(it);
                return;
            default:
                MenuItem menuItem = fragment.speakItem;
                if (menuItem != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "enabled");
                    boolean visible = true;
                    if (it.booleanValue()) {
                        TextToSpeechHelper textToSpeechHelper = fragment.textToSpeech;
                        if (textToSpeechHelper != null) {
                            if (!textToSpeechHelper.ttsReady) {
                                visible = false;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                            throw null;
                        }
                    } else {
                        visible = false;
                    }
                    menuItem.setVisible(visible);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // A null entry renders nothing, and the call still returns Unit.
                DictionaryEntry reloadItem = (DictionaryEntry) value;
                if (reloadItem != null) {
                    DetailsFragment fragment = this.fragment;
                    TextToSpeechHelper textToSpeechHelper = fragment.textToSpeech;
                    if (textToSpeechHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textToSpeech");
                        throw null;
                    }
                    String itemId = reloadItem.word;
                    // The word becomes the text that the speak menu item later reads aloud.
                    textToSpeechHelper.voiceService = itemId;
                    Analytics analytics = fragment.analyticsHelper;
                    if (analytics == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                    AnalyticsTracker tracker = (AnalyticsTracker) analytics;
                    // A select_item event with the word as item_id is logged each time an entry is
                    // shown.
                    ParametersBuilder builder = new ParametersBuilder();
                    builder.param("item_id", itemId);
                    builder.param("content_type", "ui event");
                    builder.param("ui_action", "Clicked");
                    Bundle bundle = builder.getBundle();
                    tracker.analytics.logEvent("select_item", bundle);
                    WebView webView = fragment.webView;
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wvDetails");
                        throw null;
                    }
                    // The asset path string serves as the base URL, so relative references inside
                    // the HTML resolve against it. String.format inserts the entry's details into
                    // the word template.
                    String string = fragment.getString(R.string.asset_path);
                    String htmlTemplate = fragment.getString(R.string.html_word_template);
                    Intrinsics.checkNotNullExpressionValue(htmlTemplate, "getString(R.string.html_word_template)");
                    String html = String.format(htmlTemplate, Arrays.copyOf(new Object[]{reloadItem.details}, 1));
                    Intrinsics.checkNotNullExpressionValue(html, "format(format, *args)");
                    webView.loadDataWithBaseURL(string, html, "text/html", "utf-8", null);
                }
                return unit;

            case 1:
                // Kind 1 and the other kinds share this call; the branch inside updateEnabledState
                // tells them apart.
                updateEnabledState((Boolean) value);
                return unit;

            default:
                updateEnabledState((Boolean) value);
                return unit;
        }
    }
}
