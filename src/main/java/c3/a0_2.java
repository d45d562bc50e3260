package c3;

/** Glide's model loader factory. */
public interface a0_2 {
    z_2 l(e0_2 factory);
}
