package b3;

/** Glide's disk cache. */
public interface c_2 {
    void a(w2.f_2 key, y2.k_2 writer);

    java.io.File g(w2.f_2 key);

    void c();
}
