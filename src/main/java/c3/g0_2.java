package c3;

/** Glide's string and URI loaders. */
public final class g0_2 implements z_2 {
    public final z_2 loader;
    public final int kind;

    public g0_2(final z_2 loader, final int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
