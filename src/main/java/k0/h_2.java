package k0;

/** An executor with a kind. */
public final class h_2 {
    public final java.util.concurrent.Executor executor;
    public final int kind;

    public h_2(final java.util.concurrent.Executor executor, final int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
