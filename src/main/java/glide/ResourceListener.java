package glide;

/** Glide's resource listener. */
public interface ResourceListener {
}
