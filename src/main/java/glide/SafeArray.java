/*
 * Keeps a byte array, widened to Object, together with its offset and limit, all fixed.
 */
package glide;

/** An array slice: the data, from offset, limit long. */
public final class SafeArray {
    public final int offset;
    public final int limit;
    public final Object data;

    public SafeArray(final byte[] data, final int offset, final int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
