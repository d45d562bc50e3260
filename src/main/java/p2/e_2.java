package p2;

/** The data transport's scheduler config builder: i the clock, j the configs. */
public final class e_2 {
    public final int kind;
    public Object i;
    public Object j;

    public e_2(final int kind, final Object value) {
        this.kind = kind;
        this.j = value;
    }
}
