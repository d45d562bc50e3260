/*
 * Base for the rows of the search screen's list; each row's text is fixed at construction.
 */
package entities;

/** A row of the search screen's list: its text. */
public abstract class SearchSuggestion {
    public final String text;

    protected SearchSuggestion(final String text) {
        this.text = text;
    }
}
