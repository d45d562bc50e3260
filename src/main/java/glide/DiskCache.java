/*
 * Stores through a writer by key, returns a key's file, and clears everything.
 */
package glide;

import com.bumptech.glide.load.Key;

import java.io.File;

/** Glide's disk cache. */
public interface DiskCache {
    void put(Key key, DiskCacheWriter writer);

    File get(Key key);

    void clear();
}
