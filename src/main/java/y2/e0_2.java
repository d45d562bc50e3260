package y2;

/** Glide's resource. */
public interface e0_2 {
    Object get();
}
