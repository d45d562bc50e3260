package k8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under their short names.
 */
public final class p_2 {
    /** The data transport's store configuration provider. */
    public static o5.e_2 c;

    private p_2() {
    }

    public static boolean c(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i(final Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void m(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(final Object value, final String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b0(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The dispatcher with the job added to its context. */
    public static kotlin.coroutines.CoroutineContext R(final app.dispatch.y0_2 dispatcher, final app.dispatch.e1_2 job) {
        return dispatcher.dispatcher.plus(job.job);
    }

    public static kotlinx.coroutines.CoroutineScope a(final kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static void I(final android.app.Activity activity) {
        util.ActivityUtilsKt.prepareActivity(activity);
    }

    public static void c0(final String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
