/*
 * Click handler for the details screen's back and find controls, with the action fixed at
 * construction. Action 0 performs system back through the activity's dispatcher. Action 1 steps
 * backward through the web view's find matches, and any other value steps forward. Both find steps
 * need the fragment's web view to be set; otherwise an uninitialized-property exception is thrown.
 */
package app.details.listeners;

import android.view.View;
import android.webkit.WebView;

import com.fenlatec.aiabidan.ui.details.DetailsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 goes back, 1 jumps to the previous match in the page and any other value to the next match.
 */
public final class FindNavigationClickListener implements View.OnClickListener {

    public final int action;
    public final DetailsFragment fragment;

    public FindNavigationClickListener(DetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DetailsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WebView webView = fragment.webView;
                if (webView != null) {
                    // findNext(false) steps backward through the current find results.
                    webView.findNext(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("wvDetails");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WebView webView2 = fragment.webView;
                if (webView2 != null) {
                    // findNext(true) steps forward; the new position arrives through the web
                    // view's find listener.
                    webView2.findNext(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("wvDetails");
                    throw null;
                }
        }
    }
}
