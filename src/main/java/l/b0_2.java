package l;

/** A menu presenter callback. */
public interface b0_2 {
    void d(o_2 menu, boolean allMenusAreClosing);

    boolean n(o_2 menu);
}
