package v2;

/** Glide's GIF header holder. */
public final class e_2 {
    public java.nio.ByteBuffer d;
}
