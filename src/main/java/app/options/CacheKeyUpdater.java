/*
 * Feeds an option's key bytes and value into a message digest.
 */
package app.options;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
