// Stand-in for ML Kit's internal logger (ML Kit is not served here).
package com.google.android.gms.internal.mlkit_vision_text_common;

public final class zzro {
    public final String name;

    private zzro(final String name) {
        this.name = name;
    }

    public static zzro zzb(final String name) {
        return new zzro(name);
    }
}
