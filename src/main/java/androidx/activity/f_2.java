package androidx.activity;

/** String concatenation helpers. */
public final class f_2 {
    private f_2() {
    }

    public static StringBuilder n(final String a, final String b, final String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String l(final StringBuilder builder, final String a, final String b) {
        return builder.append(a).append(b).toString();
    }

    public static String v(final String a, final String b) {
        return a + b;
    }
}
