/*
 * Wraps a byte array as a resource; get returns that same array.
 */
package glide;

/** Glide's bytes resource. */
public final class BytesResource implements Resource {
    public final byte[] bytes;

    public BytesResource(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
