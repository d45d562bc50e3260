package k1;

/** A navigation destination. */
public abstract class d0_2 {
    public int o;

    public abstract int[] d(d0_2 previous);
}
