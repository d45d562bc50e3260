package o5;

/** The data transport's event store. */
public final class l_2 {
    public final Object[] parts;

    public l_2(final q5.a_2 wallClock, final q5.a_2 monotonicClock, final a_2 config, final o_2 schema, final o8.a_2 name) {
        this.parts = new Object[] {wallClock, monotonicClock, config, schema, name};
    }
}
