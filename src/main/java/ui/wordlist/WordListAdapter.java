/*
 * RecyclerView adapter for word rows: items holds all words and visibleItems holds the shown ones,
 * which getFilter's WordFilter can narrow. In edit mode each row shows a checkbox tied to its
 * WordItem's checked flag and row clicks are off. Otherwise a click opens the word's details.
 * submitList replaces the contents of both lists and rebinds everything.
 */
package ui.wordlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.model.WordItem;
import app.filter.WordFilter;
import app.ui.listeners.DetailListener;

import checkbox.EditCheckBox;

import com.fenlatec.aiabidan.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final LayoutInflater inflater;
    public final BaseListener onDetailListener;
    /**
     * items is the constructor's list itself, so submitList clears and refills the caller's list.
     * visibleItems is a separate list that counts, binds, ids and clicks all read.
     */
    public final List items; public List visibleItems;
    /**
     * Read on every bind, so rows must be rebound after it changes to show or hide their
     * checkboxes.
     */
    public boolean editMode;

    public WordListAdapter(Context context, ArrayList items, DetailListener onDetailListener) {
        super();
        Intrinsics.checkNotNullParameter(onDetailListener, "onDetailListener");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        this.inflater = inflater;
        this.editMode = false;

        this.items = items;
        this.visibleItems = new ArrayList();
        this.visibleItems.addAll(items);

        this.onDetailListener = onDetailListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = this.inflater.inflate(R.layout.item_memorable_word, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new WordViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemholder, int position) {
        WordViewHolder holder = (WordViewHolder) itemholder;
        WordItem item = (WordItem) this.visibleItems.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.wordText.setText(item.getWord());

        EditCheckBox checkBox = holder.checkBox;
        // holder.adapter is this adapter, set in WordViewHolder's constructor, so this is the same
        // flag tested below.
        if (holder.adapter.editMode) {
            checkBox.setVisibility(View.VISIBLE);
            // The listener is replaced first, so restoring the box's state cannot reach the word
            // that the row showed before.
            checkBox.setOnCheckedChangeListener(new ChipCheckListener(item, 0));
            checkBox.setChecked(item.isChecked());
        } else {
            checkBox.setVisibility(View.GONE);
        }

        View view = holder.itemView;
        if (!this.editMode) {
            view.setOnClickListener(new ItemClickListener(position, 0, this));
        } else {
            // Leaving edit mode sets a new click listener, which on Android also makes the view
            // clickable again.
            view.setClickable(false);
        }

    }

    /**
     * Both lists end up holding the given items, so any filter applied before is dropped.
     */
    public final void submitList(List selectableItemList) {
        Intrinsics.checkNotNullParameter(selectableItemList, "selectableItemList");

        this.items.clear();
        this.items.addAll(selectableItemList);
        this.visibleItems.clear();
        this.visibleItems.addAll(selectableItemList);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public final long getItemId(int position) {
        // Equal words always give equal ids.
        WordItem wordItem = (WordItem) this.visibleItems.get(position);
        return (long) wordItem.getWord().hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        onBindViewHolder(holder, position);
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new filter holding this adapter.
        return new WordFilter(this);
    }

}
