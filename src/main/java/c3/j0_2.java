package c3;

/** Glide's byte array loader. */
public final class j0_2 implements z_2 {
    public final Object factory;

    public j0_2(final Object factory) {
        this.factory = factory;
    }
}
