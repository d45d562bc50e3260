/*
 * Holds the owner and kind it was built with, as the factory that a FactoryPools pool calls on
 * when it needs a new instance.
 */
package glide;

import com.bumptech.glide.util.pool.FactoryPools;

/** The factory of Glide's engine job pool (library code this app does not use). */
public final class EngineJobPoolFactory implements FactoryPools.Factory {
    public final Object owner;
    public final int kind;

    public EngineJobPoolFactory(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object create() {
        throw new UnsupportedOperationException();
    }
}
