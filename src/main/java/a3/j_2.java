package a3;

/** A digest holder. */
public final class j_2 {
    public final java.security.MessageDigest digest;

    public j_2(final java.security.MessageDigest digest) {
        this.digest = digest;
    }
}
