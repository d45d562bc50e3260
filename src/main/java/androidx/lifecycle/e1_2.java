package androidx.lifecycle;

/** The view model new-instance factory. */
public final class e1_2 {
    public static e1_2 a;
}
