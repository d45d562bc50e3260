package k1;

/** A navigation graph. */
public abstract class f0_2 extends d0_2 {
    public int s;

    public abstract d0_2 m(int id, boolean searchParents);
}
