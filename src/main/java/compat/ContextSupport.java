package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextSupport {
    private ContextSupport() {
    }

    public static int checkSelfPermission(final Context context, final String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
