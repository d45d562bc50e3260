package f3;

/** The circle-crop transformation. */
public final class j_2 {
}
