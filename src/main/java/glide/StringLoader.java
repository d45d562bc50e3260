/*
 * Wraps another loader and keeps a kind; both fields are fixed at construction.
 */
package glide;

/** Glide's string loader (kind 0) and URL-backed URI loader (kind 1), over another loader. */
public final class StringLoader implements ModelLoader {
    public final ModelLoader loader;
    public final int kind;

    public StringLoader(final ModelLoader loader, final int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
