package o3;

/** Glide's byte buffer helpers (library code this app does not use). */
public final class b_2 {
    private b_2() {
    }

    public static void d(final java.nio.ByteBuffer buffer, final java.io.File file) throws java.io.IOException {
        throw new UnsupportedOperationException();
    }
}
