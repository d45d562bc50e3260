package app.dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher. */
public final class y0_2 {
    public final MainCoroutineDispatcher dispatcher;

    public y0_2(final MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
