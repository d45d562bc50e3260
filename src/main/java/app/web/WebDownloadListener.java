package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.fenlatec.webview.WebViewActivity;

public final class WebDownloadListener implements DownloadListener {

    public final WebViewActivity activity;

    public WebDownloadListener(final WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the URL is used; user agent, disposition, MIME type and size are ignored.
     */
    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        final int requestCode = WebViewActivity.requestCode;
        // Hand the download URL to whatever app can view it.
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // If no app can handle the intent, startActivity throws ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
