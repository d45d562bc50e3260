package app.options;

/** Glide's resource encoder. */
public interface l_2 extends w2.c_2 {
    int f(w2.i_2 options);
}
