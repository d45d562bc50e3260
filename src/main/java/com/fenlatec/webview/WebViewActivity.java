/*
 * Page viewer. A caller builds the launch intent with newIntent, and onCreate reads the URL and
 * title back out of its extras. The toolbar shows the title and closes the screen from its up
 * arrow. The web view gets a page client, a progress client and a download listener, each built on
 * this activity, before the URL is loaded.
 */
package com.fenlatec.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import app.web.PageStateClient;
import app.web.ProgressChromeClient;
import app.web.WebDownloadListener;

import com.fenlatec.aiabidan.R;

/**
 * Shows a web page under a toolbar with its title, and a progress bar while it loads.
 */
public final class WebViewActivity extends AppCompatActivity {
    /**
     * The extra keys shared by newIntent and onCreate; both must use the same names.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public ContentLoadingProgressBar progressBar;
    public WebView webView;

    public static Intent newIntent(final Context context, final String url, final String title) {
        return new Intent(context, WebViewActivity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because the toolbar was set as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> finish());
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        // The clients are attached before loadUrl so that the first load's callbacks already reach
        // them.
        webView.setWebViewClient(new PageStateClient(this));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
