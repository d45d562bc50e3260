package g9;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string helpers. */
public final class i_2 {
    private i_2() {
    }

    public static String H(final String text, final String oldValue, final String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static List<String> J(final CharSequence text, final String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int B(final CharSequence text, final char c) {
        return StringsKt.indexOf(text, c, 0, false);
    }
}
