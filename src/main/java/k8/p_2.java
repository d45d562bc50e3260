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

    public static void c0(final String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
