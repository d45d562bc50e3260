/*
 * Two mutable, untyped fields that stay null until a caller sets them.
 */
package glide;

/** Glide's decode job factory: the disk cache provider and the pool of its jobs. */
public final class DecodeJobFactory {
    public Object diskCacheProvider;
    public Object pool;
}
