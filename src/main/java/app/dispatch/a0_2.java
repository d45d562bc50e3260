package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers: a the default one, b the one for blocking work. */
public final class a0_2 {
    public static final n9.d_2 a = new n9.d_2(Dispatchers.getDefault());
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private a0_2() {
    }
}
