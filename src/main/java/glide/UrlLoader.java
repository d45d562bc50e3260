/*
 * Wraps one other model loader, held in a final field.
 */
package glide;

/** Glide's URL loader. */
public final class UrlLoader implements ModelLoader {
    public final ModelLoader loader;

    public UrlLoader(final ModelLoader loader) {
        this.loader = loader;
    }
}
