/*
 * Passes range change notices straight on to the wrapped RecyclerView adapter, unchanged.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Tells an adapter's observers of changes to its items. */
public final class AdapterDataObservable {
    public final RecyclerView.Adapter<?> adapter;

    public AdapterDataObservable(final RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /**
     * Call this after the items are removed from the backing data, or the adapter's positions fall
     * out of step with its contents.
     */
    public void notifyItemRangeRemoved(final int start, final int count) {
        adapter.notifyItemRangeRemoved(start, count);
    }

    public void notifyItemRangeInserted(final int start, final int count) {
        adapter.notifyItemRangeInserted(start, count);
    }
}
