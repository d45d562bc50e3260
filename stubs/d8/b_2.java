// Stand-in for ML Kit's text recognition (not served here): a text block under a transform.
package d8;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzse;

public final class b_2 {
    public final zzse block;
    public final Matrix matrix;

    public b_2(final zzse block, final Matrix matrix) {
        this.block = block;
        this.matrix = matrix;
    }
}
