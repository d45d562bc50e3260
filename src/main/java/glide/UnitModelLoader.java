/*
 * Holds only a kind, fixed when it is built.
 */
package glide;

/** Glide's unit loader. */
public final class UnitModelLoader implements ModelLoader {
    public final int kind;

    public UnitModelLoader(final int kind) {
        this.kind = kind;
    }
}
