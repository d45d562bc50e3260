package p2;

/** The data transport's config value builder (library code this app does not use). */
public final class v_2 {
    public final int kind;
    public Object i;
    public Object j;
    public Object k;

    public v_2(final int kind) {
        this.kind = kind;
    }

    public final n5.c_2 i() {
        throw new UnsupportedOperationException();
    }
}
