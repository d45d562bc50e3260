package util;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newStringBuilder(final String start) {
        return new StringBuilder(start);
    }
}
