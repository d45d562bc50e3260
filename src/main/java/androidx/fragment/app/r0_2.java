package androidx.fragment.app;

/** A fragment's menu provider. */
public abstract class r0_2 {
    public Object a;
}
