/*
 * Keeps the word in SearchSuggestion and adds kind; SearchQueryTask builds only kind 1 rows.
 */
package app.suggestion;

/** A word row of the search list; kind 0 is a word from the history, 1 one from the dictionary. */
public final class SuggestionWord extends entities.SearchSuggestion {
    public final int kind;

    public SuggestionWord(final String word, final int kind) {
        super(word);
        this.kind = kind;
    }
}
