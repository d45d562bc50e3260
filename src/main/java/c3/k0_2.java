package c3;

/** Glide's URL loader. */
public final class k0_2 implements z_2 {
    public final z_2 loader;

    public k0_2(final z_2 loader) {
        this.loader = loader;
    }
}
