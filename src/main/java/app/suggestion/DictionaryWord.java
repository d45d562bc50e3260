/*
 * One result row of a dictionary word lookup, holding the word.
 */
package app.suggestion;

/** A suggested word of the dictionary. */
public final class DictionaryWord {
    public final String word;

    public DictionaryWord(final String word) {
        this.word = word;
    }
}
