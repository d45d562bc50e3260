package glide;

/** Glide's model loader. */
public interface ModelLoader {
}
