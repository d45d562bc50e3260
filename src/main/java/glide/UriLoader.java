/*
 * Keeps its fetcher factory, untyped and fixed at construction.
 */
package glide;

/** Glide's URI loader, with its fetcher factory. */
public final class UriLoader implements ModelLoader {
    public final Object factory;

    public UriLoader(final Object factory) {
        this.factory = factory;
    }
}
