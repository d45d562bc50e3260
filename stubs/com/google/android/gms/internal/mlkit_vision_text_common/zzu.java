// Stand-in for ML Kit's text recognition (not served here): an internal function type.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu {
    Object zza(Object input);
}
