package app.dispatch;

/** Shared library values under a short name. */
public final class u {
    public static o5.e_2 i;
}
