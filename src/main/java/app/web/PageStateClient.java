/*
 * Drives the WebViewActivity's web view and progress bar from WebView load callbacks. A page start
 * hides the web view and posts a ProgressBarTask with argument 2. Commit-visible, finish and
 * resource-error callbacks each post one with argument 3, and finishing also shows the web view
 * again. The activity is held weakly, and each of these callbacks returns early once it is gone or
 * finishing.
 */
package app.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.ContentLoadingProgressBar;

import com.fenlatec.webview.WebViewActivity;

import java.lang.ref.WeakReference;

import widget.ProgressBarTask;

public final class PageStateClient extends WebViewClient {
    /**
     * A weak reference keeps this client from holding the activity in memory after it closes.
     */
    public final WeakReference activityRef;

    public PageStateClient(final WebViewActivity activity) {
        this.activityRef = new WeakReference(activity);
    }
    
    @Override
    public final void onPageCommitVisible(final WebView view, final String url) {
        super.onPageCommitVisible(view, url);
        final WebViewActivity activity = (WebViewActivity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ContentLoadingProgressBar progressBar = activity.progressBar;
        if (progressBar != null) {
            // Posting defers the task to the bar's message queue, so it runs after this callback
            // returns.
            progressBar.post(new ProgressBarTask(progressBar, 3));
        }
    }

    @Override
    public final void onPageFinished(final WebView webView, final String url) {
        super.onPageFinished(webView, url);
        final WebViewActivity activity = (WebViewActivity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The web view hidden in onPageStarted becomes visible only here, so a page that never
        // finishes stays hidden.
        activity.webView.setVisibility(View.VISIBLE);
        final ContentLoadingProgressBar progressBar = activity.progressBar;
        if (progressBar != null) {
            progressBar.post(new ProgressBarTask(progressBar, 3));
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        final WebViewActivity activity = (WebViewActivity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.webView.setVisibility(View.INVISIBLE);
        final ContentLoadingProgressBar progressBar = activity.progressBar;
        progressBar.post(new ProgressBarTask(progressBar, 2));
    }

    @Override
    public final void onReceivedError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        final WebViewActivity activity = (WebViewActivity) activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final ContentLoadingProgressBar progressBar = activity.progressBar;
        if (progressBar != null) {
            progressBar.post(new ProgressBarTask(progressBar, 3));
        }
    }

    @Override
    public final void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
        // Only the default handling runs; HTTP error responses touch neither the bar nor the view.
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        // The default handling cancels the load on any SSL error.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        // The default returns false, so the WebView loads every link itself.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
