package m.m.m;

import android.util.Base64;

/** A base64 decoder; padding is optional. */
public final class a_2 {
    public final byte[] a(final String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
