package k1;

/** The navigator names, by class. */
public final class x0_2 {
    public static final java.util.Map<Class<?>, String> b = new java.util.HashMap<>();
}
