// Stand-in for ML Kit's input image (ML Kit is not served here): a bitmap and its size.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public final class InputImage {
    public final Bitmap bitmap;
    private final int width;
    private final int height;

    private InputImage(final Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /** The picture as it is; only an upright one (0 degrees) is given here. */
    public static InputImage fromBitmap(final Bitmap bitmap, final int rotationDegrees) {
        // The rotation is ignored here; ML Kit rejects any but 0, 90, 180 and 270.
        return new InputImage(bitmap);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
