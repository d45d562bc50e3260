package z2;

/** Glide's bitmap pool. */
public interface d_2 {
}
