/*
 * An immutable dictionary record of a word and three optional text parts, compared by value across
 * all four fields, with a hash code consistent with that equality.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryEntry {
    public final String word;
    public final String shortDefinition;
    public final String details;
    public final String grammar;

    public DictionaryEntry(String word, String shortDefinition, String details, String grammar) {
        // word must be non-null, and the check throws otherwise; the other three may be null.
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.shortDefinition = shortDefinition;
        this.details = details;
        this.grammar = grammar;
    }

    @Override
    public String toString() {
        // Prints all four fields under fixed labels, with a null field shown as null.
        return "AbidanData(word=" + word +
                ", shortDefinition=" + shortDefinition +
                ", details=" + details +
                ", grammer=" + grammar + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DictionaryEntry)) return false;
        DictionaryEntry o = (DictionaryEntry) other;
        return Intrinsics.areEqual(word, o.word)
                && Intrinsics.areEqual(shortDefinition, o.shortDefinition)
                && Intrinsics.areEqual(details, o.details)
                && Intrinsics.areEqual(grammar, o.grammar);
    }

    @Override
    public int hashCode() {
        // word is known non-null from the constructor, so only the other three need a null guard;
        // equal entries hash alike because both methods use the same four fields.
        int result = word.hashCode();
        result = 31 * result + (shortDefinition == null ? 0 : shortDefinition.hashCode());
        result = 31 * result + (details == null ? 0 : details.hashCode());
        result = 31 * result + (grammar == null ? 0 : grammar.hashCode());
        return result;
    }
}
