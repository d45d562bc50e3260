package f3;

/** The downsample strategy that fits inside the view. */
public final class n_2 {
    public static final n_2 b = new n_2();
}
