package f3;

/** Glide's bytes resource. */
public final class a0_2 implements y2.e0_2 {
    public final byte[] bytes;

    public a0_2(final byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }
}
