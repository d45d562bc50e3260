// Stand-in for ML Kit's recognised text (ML Kit is not served here), with a text block under a
// transform.
package com.google.mlkit.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzse;

public final class Text {
    private final String text;

    public Text(final String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public static final class TextBlock {
        public TextBlock(final zzse block, final Matrix matrix) {
        }
    }
}
