/*
 * A Glide cache Key built from option-to-value pairs: equality and hash come from the map, and the
 * disk cache key passes every stored option's key bytes and value to that option's updater, in the
 * map's index order.
 */
package app.options;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;
import java.security.MessageDigest;

public final class Options implements Key {

  public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

  /**
   * Key bytes are encoded with Key.CHARSET and then passed to the option's own updater.
   */
  private static void updateDiskCacheKey(
      Option option, Object value, MessageDigest messageDigest) {
    CacheKeyUpdater updater = option.updater;
    // The key bytes are computed lazily and cached on the option.
    if (option.keyBytes == null) {
      // keyBytes is volatile on Option, so two threads racing here at worst both compute and store
      // the same bytes.
      option.keyBytes = option.key.getBytes(Key.CHARSET);
    }
    updater.update(option.keyBytes, value, messageDigest);
  }

  /**
   * containsKey is checked first, so an explicitly stored null is returned as null, while an
   * absent option falls back to its own default value.
   */
  public Object getValue(Option option) {
    return values.containsKey(option) ? values.getOrDefault(option, null) : option.value;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0, size = values.size(); i < size; i++) {
      Option option = (Option) values.keyAt(i);
      Object value = values.valueAt(i);

      updateDiskCacheKey(option, value, messageDigest);
    }
  }
}
