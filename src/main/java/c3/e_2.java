package c3;

/** Glide's byte array loader. */
public final class e_2 implements z_2 {
    public final Object converter;
    public final int kind;

    public e_2(final Object converter, final int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
