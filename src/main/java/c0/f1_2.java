package c0;

/** A task stack builder (library code this app does not use). */
public final class f1_2 {
    public final java.util.ArrayList<android.content.Intent> h = new java.util.ArrayList<>();
    public final android.content.Context i;

    public f1_2(final android.content.Context context) {
        this.i = context;
    }

    public final void b(final android.content.ComponentName component) {
        throw new UnsupportedOperationException();
    }
}
