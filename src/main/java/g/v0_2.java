package g;

/** A pool factory. */
public final class v0_2 {
    public final Object owner;
    public final int kind;

    public v0_2(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
