package com.bumptech.glide;

import android.database.Cursor;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.util.CursorUtil;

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

    public static boolean w(final String feature) {
        return androidx.webkit.WebViewFeature.isFeatureSupported(feature);
    }

    public static NavController n(final View view) {
        return Navigation.findNavController(view);
    }
}
