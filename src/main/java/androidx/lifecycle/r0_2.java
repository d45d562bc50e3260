package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** Navigation's next start destination function. */
public final class r0_2 {
    public static Function1<Object, Object> r;
}
