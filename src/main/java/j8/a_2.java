package j8;

/** Kotlin's string helpers. */
public final class a_2 {
    private a_2() {
    }

    public static String t(final String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
