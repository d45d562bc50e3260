package androidx.viewpager2.adapter;

public final class a_2 {
    private a_2() {
    }

    public static <T> T j(final T reference) {
        return androidx.core.util.Preconditions.checkNotNull(reference);
    }

    public static void f(final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
