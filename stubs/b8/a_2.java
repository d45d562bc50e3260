// Stand-in for ML Kit's input image (ML Kit is not served here): a bitmap and its size (b, c).
package b8;

import android.graphics.Bitmap;

public final class a_2 {
    public final Bitmap bitmap;
    public final int b;
    public final int c;

    private a_2(final Bitmap bitmap) {
        this.bitmap = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
    }

    public static a_2 a(final Bitmap bitmap) {
        return new a_2(bitmap);
    }
}
