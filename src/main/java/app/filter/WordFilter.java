/*
 * Filters a word-list adapter by substring: matches are built on the filter's worker thread, then
 * replace the adapter's visible items. The full items list is only read, never changed, so
 * clearing the text brings every row back.
 */
package app.filter;

import android.widget.Filter;

import app.dictionary.model.WordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.wordlist.WordListAdapter;

/** Shows the rows whose word contains the typed text, ignoring case; empty text shows all. */
public final class WordFilter extends Filter {
    public final WordListAdapter adapter;

    public WordFilter(final WordListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(final CharSequence constraint) {
        // Both sides are lowercased with the root locale, so matching ignores case the same way on
        // every device. Empty text is contained in every word, so all rows match.
        final String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        final List<Object> matches = new ArrayList<>();
        for (final Object item : adapter.items) {
            if (((WordItem) item).getWord().toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(item);
            }
        }
        final FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(final CharSequence constraint, final FilterResults results) {
        adapter.visibleItems.clear();
        adapter.visibleItems.addAll((List<?>) results.values);
        // A full data-set change is signalled because any subset of rows may have appeared or
        // gone.
        adapter.notifyDataSetChanged();
    }
}
