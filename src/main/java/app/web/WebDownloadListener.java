package app.web;

import android.content.ActivityNotFoundException;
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
        // Hand the download URL to whatever app can view it.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can view it: the download is not opened
        }
    }
}
