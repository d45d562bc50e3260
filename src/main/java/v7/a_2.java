package v7;

import java.io.Reader;

/** A JSON reader. */
public final class a_2 {
    public final Reader reader;

    public a_2(final Reader reader) {
        this.reader = reader;
    }
}
