package m5;

/** The data transport's default scheduler. */
public final class c_2 {
    public final Object[] parts;

    public c_2(final java.util.concurrent.Executor executor, final j5.f_2 registry, final n5.l_2 scheduler, final o5.d_2 store, final p5.b_2 guard) {
        this.parts = new Object[] {executor, registry, scheduler, store, guard};
    }
}
