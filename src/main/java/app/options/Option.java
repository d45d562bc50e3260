/*
 * A named option with a default value and a cache-key updater; equality and hash use the key
 * alone, so two options with the same key but different defaults or updaters are equal.
 */
package app.options;

import android.text.TextUtils;

public final class Option {
  /**
   * Ignores all inputs, so an option built with of() adds nothing to a disk cache key.
   */
  public static final CacheKeyUpdater NO_OP_UPDATER = (keyBytes, value, messageDigest) -> {
  };

  public final String key;
  public final Object value;
  public final CacheKeyUpdater updater;
  public volatile byte[] keyBytes;

  public Option(String key, Object value, CacheKeyUpdater updater) {
    // isEmpty rejects both a null and an empty key.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  public static Option of(Object value, String key) {
    return new Option(key, value, NO_OP_UPDATER);
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }
}
