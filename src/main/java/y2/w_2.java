package y2;

/** Glide's engine job listener. */
public interface w_2 {
}
