/*
 * Cache key that combines an app-version key with a night mode, so the same resource cached in day
 * and in night mode gets distinct keys.
 */
package glide;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** An Android resource's cache key: the night mode and the app version. */
public final class ResourceSignature implements Key {
    public final int nightMode;
    public final Key version;

    public ResourceSignature(final int nightMode, final Key version) {
        this.nightMode = nightMode;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest digest) {
        version.updateDiskCacheKey(digest);
        // The night mode is added as four big-endian bytes after the version's bytes; this order
        // must stay fixed for existing disk keys to match.
        digest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(final Object other) {
        // equals and hashCode use the same two fields, as the Key contract requires.
        return other instanceof ResourceSignature && nightMode == ((ResourceSignature) other).nightMode
                && version.equals(((ResourceSignature) other).version);
    }

    @Override
    public int hashCode() {
        // For example, a version hash of 10 and a night mode of 32 give 342.
        return 31 * version.hashCode() + nightMode;
    }
}
