package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean areEqual(final Object first, final Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
