package p0;

/** A window insets builder. */
public class c2_2 {
}
