package j8;

/** Kotlin's string helpers. */
public final class a_2 {
    private a_2() {
    }

    /** Cancels a job. */
    public static void g(final Object job) {
        ((app.dispatch.d1_2) job).job.cancel(null);
    }

    public static String t(final String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
