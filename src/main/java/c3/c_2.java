package c3;

/** Glide's byte array converter. */
public interface c_2 {
    Class a();

    Object o(byte[] bytes);
}
