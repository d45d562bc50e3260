package glide;

/** Glide's disk cache writer. */
public interface DiskCacheWriter {
}
