package y2;

/** Glide's resource listener. */
public interface y_2 {
}
