package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherSet {
    public static final CoroutineDispatcher background = a0_2.b;

    private DispatcherSet() {
    }
}
