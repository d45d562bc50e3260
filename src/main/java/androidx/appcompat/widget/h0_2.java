package androidx.appcompat.widget;

/**
 * A parsed dictionary entry (kind 1): a the definition, b the extra examples, c the keywords,
 * d the synonyms, e the antonyms, f the related words; each HTML, empty when absent.
 */
public final class h0_2 {
    public final int kind;
    public Object a = "";
    public Object b = "";
    public Object c = "";
    public Object d = "";
    public Object e = "";
    public Object f = "";

    public h0_2(final int kind) {
        this.kind = kind;
    }
}
