package y2;

/** Glide's decode job factory. */
public final class m_2 {
    public final q_2 factory;
    public final o0.d_2 pool;

    public m_2(final q_2 factory, final o0.d_2 pool) {
        this.factory = factory;
        this.pool = pool;
    }
}
