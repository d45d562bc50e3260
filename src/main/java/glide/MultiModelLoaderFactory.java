/*
 * Builds a model loader for a given model class and data class.
 */
package glide;

/** Glide's multi-model loader factory. */
public interface MultiModelLoaderFactory {
    ModelLoader build(Class<?> model, Class<?> data);
}
