package f0;

/** Shared library values under a short name. */
public final class n_2 {
    public static o5.e_2 g_3;

    /** Launches a coroutine in the scope. */
    public static app.dispatch.d1_2 x(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.CoroutineContext context,
            final kotlin.jvm.functions.Function2 block, final int defaults) {
        return new app.dispatch.d1_2(kotlinx.coroutines.BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block));
    }
}
