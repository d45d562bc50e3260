package com.bumptech.glide;

import androidx.room.util.StringUtil;

public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void appendPlaceholders(final int count, final StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
