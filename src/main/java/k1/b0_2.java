package k1;

/** A deep link destination: its id and arguments. */
public final class b0_2 {
    public int a;
    public android.os.Bundle b;
}
