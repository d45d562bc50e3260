package l;

/** The delayed submenu opener (library code this app does not use). */
public final class g_2 implements Runnable {
    public final Object[] parts;

    public g_2(final Object owner, final h_2 next, final q_2 item, final o_2 menu, final int kind) {
        this.parts = new Object[] {owner, next, item, menu, kind};
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
