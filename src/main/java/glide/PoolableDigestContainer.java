/*
 * Wraps a single MessageDigest so the digest object can be kept and reused.
 */
package glide;

import java.security.MessageDigest;

/** A digest that Glide's key generator pools. */
public final class PoolableDigestContainer {
    public final MessageDigest digest;

    public PoolableDigestContainer(final MessageDigest digest) {
        this.digest = digest;
    }
}
