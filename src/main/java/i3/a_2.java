package i3;

/** Glide's decode callbacks. */
public interface a_2 {
    void i(android.graphics.Bitmap bitmap, z2.d_2 pool);

    void j();
}
