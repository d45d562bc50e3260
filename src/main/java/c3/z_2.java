package c3;

/** Glide's model loader. */
public interface z_2 {
}
