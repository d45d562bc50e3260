/*
 * Shows scanned words as RecyclerView rows, each with its definition and a favourite star. The
 * adapter owns the list it is given and replaces that list's contents all at once in submitList.
 * Every row and every star share one ScanItemListener, which finds the clicked word through the
 * view tag set during binding.
 */
package results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.ScanSuggestionData;

import com.fenlatec.aiabidan.R;

import java.util.List;

import scanning.ScanItemListener;

/** The scanned words with their definitions and favourite marks. */
public final class ScanResultAdapter extends RecyclerView.Adapter<ScanResultAdapter.Holder> {
    public final LayoutInflater inflater;
    /**
     * submitList changes this backing list in place, so the list passed to the constructor must be
     * mutable and should not be shared elsewhere.
     */
    public final List<ScanSuggestionData> items;
    public final ScanItemListener listener;

    public ScanResultAdapter(final Context context, final List<ScanSuggestionData> items, final ScanItemListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    public final void submitList(final List<ScanSuggestionData> rows) {
        // Clears, then copies the new rows in; if rows is this same list, the clear empties it and
        // the result is an empty list.
        items.clear();
        items.addAll(rows);
        // Full refresh: every visible row binds again, because no per-item changes are worked out.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new Holder(inflater.inflate(R.layout.item_scan_result, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final ScanSuggestionData item = items.get(position);
        holder.word.setText(item.word);
        holder.definition.setText(item.definition);
        // Boolean.TRUE.equals treats a null favourite as not favourite instead of throwing on
        // unboxing.
        holder.favorite.setActivated(Boolean.TRUE.equals(item.favorite));
        // Both views carry the item, so the shared listener can read it whichever of the two was
        // clicked.
        holder.itemView.setTag(item);
        holder.favorite.setTag(item);
        holder.itemView.setOnClickListener(listener);
        holder.favorite.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(final int position) {
        // The id comes from the word's hash, so two rows with the same word, or with colliding
        // hashes, get the same id; RecyclerView reads it only when stable ids are turned on.
        return items.get(position).word.hashCode();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView word;
        public final TextView definition;
        public final ImageView favorite;

        Holder(final View view) {
            super(view);
            word = view.findViewById(R.id.tv_word);
            definition = view.findViewById(R.id.tv_definition);
            favorite = view.findViewById(R.id.btn_favorite);
        }
    }
}
