package w2;

/** Glide's options. */
public final class i_2 {
}
