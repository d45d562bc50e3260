package n3;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** A resource's cache key: the night mode and the app version. */
public final class a_2 implements w2.f_2 {
    public final int nightMode;
    public final w2.f_2 version;

    public a_2(final int nightMode, final w2.f_2 version) {
        this.nightMode = nightMode;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest digest) {
        version.updateDiskCacheKey(digest);
        digest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof a_2 && nightMode == ((a_2) other).nightMode && version.equals(((a_2) other).version);
    }

    @Override
    public int hashCode() {
        return 31 * version.hashCode() + nightMode;
    }
}
