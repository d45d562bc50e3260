package h3;

/** Glide's GIF drawable, with its state's frame loader. */
public final class c_2 {
    public State h;

    public static final class State {
        public Loader a;
    }

    public static final class Loader {
        public Object a;
    }
}
