package app.search.text;

/** The find bar's query listener. */
public interface WebSearchQueryListener {
}
