/*
 * An immutable value holding a scanned word with an optional definition and favorite flag, with
 * equality, hashing and text form over all three fields.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSuggestionData {
    public final String word;
    public final String definition;
    public final Boolean favorite;

    public ScanSuggestionData(String word, String definition, Boolean favorite) {
        // A null word throws at construction, which lets hashCode() call word.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.definition = definition;
        this.favorite = favorite;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanSuggestionData)) {
            return false;
        }
        ScanSuggestionData scanSuggestionData = (ScanSuggestionData) obj;
        if (!Intrinsics.areEqual(this.word, scanSuggestionData.word)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.definition, scanSuggestionData.definition)) {
            return false;
        }
        return Intrinsics.areEqual(this.favorite, scanSuggestionData.favorite);
    }

    public final int hashCode() {
        int wordHash = this.word.hashCode() * 31;
        String definition = this.definition;
        // The hash uses the 31-multiplier pattern, with null fields counting as 0. For example,
        // word "a" (hash 97) with a null definition and a null favorite gives (97*31 + 0)*31 + 0 =
        // 93217.
        int combinedHash = (wordHash + (definition == null ? 0 : definition.hashCode())) * 31;
        Boolean favorite = this.favorite;
        return combinedHash + (favorite != null ? favorite.hashCode() : 0);
    }

    public final String toString() {
        return "ScanSuggestionData(word=" + this.word + ", definition=" + this.definition + ", favorite=" + this.favorite + ")";
    }
}
