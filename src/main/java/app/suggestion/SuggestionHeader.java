/*
 * A titled section row; the title is stored by SearchSuggestion.
 */
package app.suggestion;

/** A heading row of the search list. */
public final class SuggestionHeader extends entities.SearchSuggestion {
    public SuggestionHeader(final String title) {
        super(title);
    }
}
