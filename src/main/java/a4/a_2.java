package a4;

/** A suggested word of the dictionary. */
public final class a_2 {
    public final String word;

    public a_2(final String word) {
        this.word = word;
    }
}
