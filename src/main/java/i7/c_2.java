package i7;

import com.google.api.client.json.JsonFactory;

import java.io.IOException;

/** A JSON parser over a reader. */
public final class c_2 {
    public final JsonFactory factory;
    public final v7.a_2 reader;

    public c_2(final JsonFactory factory, final v7.a_2 reader) {
        this.factory = factory;
        this.reader = reader;
    }

    public final <T> T j(final Class<T> type, final boolean customize) throws IOException {
        return factory.createJsonParser(reader.reader).parse(type);
    }
}
