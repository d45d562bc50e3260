/*
 * Holds the sections of one entry as mutable fields that start as the empty string; callers
 * overwrite the sections that are present.
 */
package app.dictionary;

/**
 * A parsed dictionary entry (kind 1): the definition, the extra examples, the keywords, the
 * synonyms, the antonyms and the related words; each HTML, empty when absent.
 */
public final class EntrySections {
    public final int kind;
    public Object definition = "";
    public Object examples = "";
    public Object keywords = "";
    public Object synonyms = "";
    public Object antonyms = "";
    public Object related = "";

    public EntrySections(final int kind) {
        this.kind = kind;
    }
}
