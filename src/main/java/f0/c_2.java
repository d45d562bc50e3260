package f0;

/** A pair. */
public final class c_2 {
    public Object b;
    public Object c;
}
