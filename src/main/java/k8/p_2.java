package k8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under their short names.
 */
public final class p_2 {
    private p_2() {
    }

    public static void m(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(final Object value, final String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c0(final String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
