package c8;

/** A converter with a kind. */
public final class c_2 {
    public final Object owner;
    public final int kind;

    public c_2(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
