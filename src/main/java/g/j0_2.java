package g;

/** An AppCompat delegate. */
public abstract class j0_2 {
    public abstract android.view.Window.Callback E();

    public abstract void u(l.o_2 menu);
}
