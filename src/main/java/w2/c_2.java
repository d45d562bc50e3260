package w2;

/** Glide's encoder. */
public interface c_2 {
    boolean b(Object data, java.io.File file, i_2 options);
}
