package y2;

/** Glide's disk cache writer. */
public interface k_2 {
}
