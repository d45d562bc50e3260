package c3;

/** Glide's local URI fetcher factory. */
public interface i0_2 {
    com.bumptech.glide.load.data.e_2 f(android.net.Uri uri);
}
