/*
 * Feeds WebView load progress into the WebViewActivity's progress bar, holding the activity weakly
 * and ignoring updates once it is gone or finishing.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenlatec.aiabidan.R;
import com.fenlatec.webview.WebViewActivity;

import java.lang.ref.WeakReference;

public final class ProgressChromeClient extends WebChromeClient {
    public final WeakReference activityRef;

    public ProgressChromeClient(final WebViewActivity activity) {
        this.activityRef = new WeakReference(activity);
    }
    
    @Override
    public final void onProgressChanged(final WebView webView, final int progress) {
        super.onProgressChanged(webView, progress);
        final WebViewActivity activity = (WebViewActivity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.progressBar.setProgress(progress);
        // At 100 the title is reset to the app_name string; lower values only move the bar.
        if (progress == 100) {
            activity.setTitle(R.string.app_name);
        }
    }
}
