package p0;

/** A window insets builder. */
public class d2_2 {
}
