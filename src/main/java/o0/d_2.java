package o0;

/** A pool. */
public interface d_2 {
}
