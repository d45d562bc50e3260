package y2;

/** Glide's engine job factory. */
public interface q_2 {
}
