package o5;

/** The data transport's schema. */
public final class o_2 {
    public static final Object k = new Object();
}
