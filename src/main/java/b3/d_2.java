package b3;

/** Glide's executor. */
public abstract class d_2 {
}
