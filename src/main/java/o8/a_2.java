package o8;

/** A dependency provider. */
public interface a_2 {
    Object get();
}
