package k5;

/** A dependency-injection factory. */
public interface b_2 {
    Object get();
}
