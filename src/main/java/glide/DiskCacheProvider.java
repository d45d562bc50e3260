package glide;

/** Glide's disk cache provider. */
public interface DiskCacheProvider {
}
