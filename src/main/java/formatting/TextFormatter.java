/*
 * Escaped breaks are converted before trim, so a trailing escaped break is trimmed away too.
 */
package formatting;

/** A message's text as shown: escaped line breaks become real ones; none becomes "". */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(final String text) {
        return text == null ? "" : text.replace("\\n", "\n").trim();
    }
}
