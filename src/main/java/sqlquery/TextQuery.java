package sqlquery;

/** A query with no arguments. */
public final class TextQuery extends x1.a_2 {
    public TextQuery(final String sql) {
        super(sql);
    }
}
