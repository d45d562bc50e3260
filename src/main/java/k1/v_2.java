package k1;

/** A navigation controller: its context and graph. */
public abstract class v_2 {
    public android.content.Context a;

    public abstract f0_2 i();
}
