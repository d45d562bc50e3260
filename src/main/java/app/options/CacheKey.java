package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide's cache Key, under the names Options uses. */
public interface CacheKey {
    Charset CHARSET = com.bumptech.glide.load.Key.CHARSET;

    void updateDigest(MessageDigest messageDigest);
}
