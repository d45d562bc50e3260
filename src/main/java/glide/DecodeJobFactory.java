package glide;

import androidx.core.util.Pools;

/** Glide's decode job factory. */
public final class DecodeJobFactory {
    public final DiskCacheProvider diskCacheProvider;
    public final Pools.Pool pool;

    public DecodeJobFactory(final DiskCacheProvider diskCacheProvider, final Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
