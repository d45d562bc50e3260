package c3;

/** Glide's URL model. */
public final class p_2 {
}
