package compat;

import android.text.Spanned;

public final class HtmlCompat {
    private HtmlCompat() {
    }

    public static Spanned fromHtml(final String html, final int flags) {
        return androidx.core.text.HtmlCompat.fromHtml(html, flags);
    }
}
