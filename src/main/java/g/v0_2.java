package g;

/** A pool factory. */
public final class v0_2 {
    public final Object owner;
    public final int kind;

    public v0_2(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** A joiner with this separator. */
    public v0_2(final String separator) {
        this(separator, 0);
    }

    public final String x(final Iterable<?> parts) {
        final StringBuilder joined = new StringBuilder();
        for (final Object part : parts) {
            joined.append(joined.length() == 0 ? "" : (String) owner).append(part);
        }
        return joined.toString();
    }
}
