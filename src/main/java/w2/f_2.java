package w2;

/** Glide's cache key. */
public interface f_2 {
}
