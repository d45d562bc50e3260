package q8;

/** A deque (library code this app does not use). */
public final class h_2 {
    public final void e(final Object element) {
        throw new UnsupportedOperationException();
    }

    public final Object n() {
        throw new UnsupportedOperationException();
    }

    public final boolean isEmpty() {
        throw new UnsupportedOperationException();
    }
}
