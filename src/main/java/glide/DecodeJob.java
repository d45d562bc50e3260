/*
 * Keeps the disk cache provider and the raw Pools.Pool it was created with, both final.
 */
package glide;

import androidx.core.util.Pools;

/** Glide's decode job, over its disk cache provider and pool. */
public final class DecodeJob {
    public final DiskCacheProvider diskCacheProvider;
    public final Pools.Pool pool;

    public DecodeJob(final DiskCacheProvider diskCacheProvider, final Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
