/*
 * Intercepts link taps in the details WebView and handles them in one of three ways. A link with a
 * non-empty q query parameter becomes a new search word, which is appended to the shared list of
 * visited words in the view model's selection state. An http or https link goes to an outside
 * viewer in a new task. Any other link is left for the WebView to load.
 */
package web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.details.listeners.DetailsFragmentHolder;
import app.search.SearchViewModel;
import app.search.SelectionState;

/**
 * Opens a word link ("?q=word") of the details page in place, keeping the words visited for back
 * and forward; a web link opens in the browser.
 */
public final class DetailsWebViewClient extends WebViewClient {
    public final Context context;
    public final DetailsFragmentHolder holder;

    public DetailsWebViewClient(final Context context, final DetailsFragmentHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        final Uri uri = request.getUrl();
        // Opaque URIs such as mailto: have no query to read, since getQueryParameter throws on
        // them, so they skip straight to the scheme checks.
        final String word = uri.isHierarchical() ? uri.getQueryParameter("q") : null;
        if (word != null && !word.isEmpty()) {
            final SearchViewModel viewModel = holder.fragment.getViewModel();
            // The word list and the index of the word shown live in this shared state object and
            // are changed in place, so back and forward handling elsewhere sees every link
            // followed.
            final SelectionState history = (SelectionState) viewModel.stateLazy.getValue();
            // On the first link followed, the word already on screen is put first so back can
            // return to it; from "book", following "read" gives [book, read] with index 1.
            if (history.mArray.isEmpty()) {
                history.mArray.add(viewModel.currentQuery.getValue());
                history.mCurrentIndex = 0;
            }
            // A new word drops the words ahead of the current one.
            while (history.mArray.size() > history.mCurrentIndex + 1) {
                history.mArray.remove(history.mArray.size() - 1);
            }
            history.mArray.add(word);
            history.mCurrentIndex++;
            viewModel.setQuery(word);
            // True keeps the WebView from loading the link itself; the new query drives what is
            // shown.
            return true;
        }
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        // False lets the WebView load everything else itself, such as file: pages.
        return false;
    }
}
