package f0;

/** A font file entry: b the weight, c italic. */
public final class g_2 {
    public int b;
    public boolean c;
}
