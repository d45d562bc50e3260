package p0;

/** A window insets builder. */
public class b2 {
}
