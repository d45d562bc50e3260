package androidx.activity.result;

/**
 * An activity result callback under its short name.
 */
public interface b_2 {
    void c(Object result);
}
