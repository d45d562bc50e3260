package androidx.viewpager2.adapter;

public final class a_2 {
    private a_2() {
    }

    public static void f(final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
