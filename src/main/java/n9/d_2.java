package n9;

/** The default dispatcher. */
public final class d_2 {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public d_2(final kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
