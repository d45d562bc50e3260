// Stand-in for ML Kit's text recognition (not served here): a recognised text block's parts.
package com.google.android.gms.internal.mlkit_vision_text_common;

public class zzse {
    public final String text;

    public zzse(final String text) {
        this.text = text;
    }

    public final String zza() {
        return text;
    }

    public final String zzb() {
        return text;
    }
}
