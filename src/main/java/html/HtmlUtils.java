/*
 * Any run of white space, newlines included, becomes one space, and the ends are trimmed; a null
 * input throws.
 */
package html;

/** HTML text as it is shown: its white space collapsed. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static String normalize(final String html) {
        return html.replaceAll("\\s+", " ").trim();
    }
}
