package androidx.work;

public final class s_2 extends a0_2 {
    public s_2(final Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }
}
