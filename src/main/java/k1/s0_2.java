package k1;

/** A navigation argument type. */
public class s0_2 {
}
