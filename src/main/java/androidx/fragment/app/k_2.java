package androidx.fragment.app;

public final class k_2 extends ActivityObserver {
    public k_2(final Object owner, final int kind) {
        super(owner, kind);
    }
}
