package n3;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** A cache key made from an object. */
public final class d_2 implements w2.f_2 {
    public final Object object;

    public d_2(final Object object) {
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest digest) {
        digest.update(object.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof d_2 && object.equals(((d_2) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
