package n5;

/** The data transport's scheduler config. */
public final class b_2 {
    public final q5.a_2 clock;
    public final java.util.Map configs;

    public b_2(final q5.a_2 clock, final java.util.Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
