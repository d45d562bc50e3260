package navigation;

import kotlin.jvm.functions.Function1;

/** The function from a graph's start destination to the next one. */
public final class StartDestinations {
    public static Function1<Object, Object> next;
}
