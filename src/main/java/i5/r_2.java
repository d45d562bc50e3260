package i5;

/** The data transport runtime. */
public final class r_2 {
    public final Object[] parts;

    public r_2(final q5.a_2 wallClock, final q5.a_2 monotonicClock, final m5.d_2 scheduler, final n5.j_2 uploader, final n5.k_2 initializer) {
        this.parts = new Object[] {wallClock, monotonicClock, scheduler, uploader, initializer};
    }
}
