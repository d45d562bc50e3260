package m6;

import com.google.android.material.shape.ShapePath;

/** Material's ShapePath under a short name. */
public class t_2 extends ShapePath {
    public void d(final float x, final float y) {
        lineTo(x, y);
    }
}
