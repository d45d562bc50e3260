package b1;

/** An array slice: the array c, from a, b long. */
public final class b_2 {
    public final int a;
    public final int b;
    public final Object c;

    public b_2(final byte[] array, final int offset, final int length) {
        this.c = array;
        this.a = offset;
        this.b = length;
    }
}
