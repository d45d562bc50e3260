/*
 * Holds its owner and kind, both fixed at construction.
 */
package glide;

/** A byte array loader's converter, by kind. */
public final class Converter {
    public final Object owner;
    public final int kind;

    public Converter(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
