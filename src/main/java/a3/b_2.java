package a3;

/** The dictionary's date converter and resource names. */
public final class b_2 {
    public final app.dictionary.support.DictionaryHelper converter;

    public b_2(final int kind) {
        converter = new app.dictionary.support.DictionaryHelper(kind);
    }

    public final java.util.Date K(final Long value) {
        return converter.toDate(value);
    }

    public static String y(final android.content.Context context, final int id) {
        return app.dictionary.support.DictionaryHelper.resourceIdToName(context, id);
    }
}
