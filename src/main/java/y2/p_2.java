package y2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** A disk cache strategy. */
public final class p_2 {
    public static final p_2 a = new p_2(DiskCacheStrategy.AUTOMATIC);
    public final DiskCacheStrategy strategy;

    private p_2(final DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
