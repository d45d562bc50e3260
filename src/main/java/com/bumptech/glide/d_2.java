package com.bumptech.glide;

import android.database.Cursor;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.util.CursorUtil;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class d_2 {
    private d_2() {
    }

    public static java.util.List<Object> A(final Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static int s(final Cursor cursor, final String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    public static int r(final Cursor cursor, final String column) {
        return CursorUtil.getColumnIndex(cursor, column);
    }

    /** Whether the WebView itself supports the dark-mode feature of that name. */
    public static boolean w(final String feature) {
        switch (feature) {
            case "ALGORITHMIC_DARKENING":
                return WebViewFeatureInternal.ALGORITHMIC_DARKENING.isSupportedByWebView();
            case "FORCE_DARK":
                return WebViewFeatureInternal.FORCE_DARK.isSupportedByWebView();
            default:
                return WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView();
        }
    }

    public static NavController n(final View view) {
        return Navigation.findNavController(view);
    }
}
