package l;

/** A cascading menu popup. */
public abstract class i_2 {
    public android.os.Handler n;
    public java.util.List<Object> p;
}
