package k1;

/** A navigation view model store provider. */
public class t0_2 {
}
