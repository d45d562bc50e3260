/*
 * Builds a model loader from a multi-model loader factory.
 */
package glide;

/** Glide's model loader factory. */
public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
