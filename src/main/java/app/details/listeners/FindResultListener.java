/*
 * Forwards the web view's find results to the find bar so that it can show the match position and
 * the total. It runs each time the web view reports progress, and isDoneCounting is not consulted,
 * so partial counts are shown as they arrive. The binding must be set, or an
 * uninitialized-property exception is thrown.
 */
package app.details.listeners;

import android.webkit.WebView;

import app.databinding.SearchServiceFactory;

import com.fenlatec.WebSearchView;
import com.fenlatec.aiabidan.ui.details.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FindResultListener implements WebView.FindListener {
    public final DetailsFragment fragment;

    public FindResultListener(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
        DetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SearchServiceFactory searchServiceFactory = fragment.binding;
        if (searchServiceFactory != null) {
            WebSearchView webSearchView = (WebSearchView) searchServiceFactory.webSearchView;
            // activeMatchOrdinal is zero-based in WebView.FindListener and is passed on unchanged.
            webSearchView.updateFoundCount(activeMatchOrdinal, numberOfMatches);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
