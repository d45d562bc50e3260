package p3;

/** Glide's pool factory. */
public interface a_2 {
    Object k();
}
