package g2;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/** WebView features as the WebView reports them. */
public final class r_2 {
    public static final r_2 d = new r_2(WebViewFeatureInternal.ALGORITHMIC_DARKENING);
    public static final r_2 f = new r_2(WebViewFeatureInternal.FORCE_DARK_STRATEGY);

    public final ApiFeature feature;

    private r_2(final ApiFeature feature) {
        this.feature = feature;
    }

    public final boolean b() {
        return feature.isSupportedByWebView();
    }

    public static RuntimeException a() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
