package q8;

/** Collection helpers (library code this app does not use). */
public final class m_2 {
    private m_2() {
    }

    public static int[] Y(final java.util.Collection<Integer> values) {
        throw new UnsupportedOperationException();
    }
}
