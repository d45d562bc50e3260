package checks;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(final Object value, final String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwOnFailure(final Object result) {
        ResultKt.throwOnFailure(result);
    }
}
