package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static app.dispatch.d1_2 launch(final CoroutineScope scope, final CoroutineContext context, final Function2 block, final int defaults) {
        return f0.n_2.x(scope, context, block, defaults);
    }
}
