package f0;

/** Shared library values under a short name. */
public final class n_2 {
    public static o5.e_2 g_3;
}
