package c3;

/** Glide's multi-model loader factory. */
public interface e0_2 {
    z_2 b(Class<?> model, Class<?> data);
}
