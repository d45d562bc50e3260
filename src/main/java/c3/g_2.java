package c3;

/** Glide's unit loader. */
public final class g_2 implements z_2 {
    public final int kind;

    public g_2(final int kind) {
        this.kind = kind;
    }
}
