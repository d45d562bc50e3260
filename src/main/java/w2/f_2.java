package w2;

/** Glide's cache key. */
public interface f_2 extends com.bumptech.glide.load.Key {
}
