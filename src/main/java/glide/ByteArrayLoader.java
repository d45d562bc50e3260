/*
 * Holds the converter and kind it was built with, both final and untyped.
 */
package glide;

/** Glide's byte array loader, with its converter. */
public final class ByteArrayLoader implements ModelLoader {
    public final Object converter;
    public final int kind;

    public ByteArrayLoader(final Object converter, final int kind) {
        this.converter = converter;
        this.kind = kind;
    }
}
