package androidx.appcompat.widget;

/** An action menu presenter. */
public abstract class n_2 {
    public abstract boolean f();
}
