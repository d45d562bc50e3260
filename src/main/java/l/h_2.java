package l;

/** A cascading menu's entry. */
public abstract class h_2 {
    public o_2 b;
}
