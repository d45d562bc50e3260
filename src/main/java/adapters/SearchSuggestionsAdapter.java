/*
 * Shows search suggestions in a RecyclerView, with header rows and word rows inflated from
 * separate layouts chosen by view type. Each row's text comes from its suggestion. A word row also
 * gets an icon chosen by its kind, and a tap on it navigates from the given fragment to the
 * details destination with the word as the argument. Every callback reads the public suggestions
 * list by position, so the list must hold the same items the adapter was last told about.
 */
package adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.support.DictionaryHelper;
import app.suggestion.SuggestionHeader;
import app.suggestion.SuggestionWord;

import com.fenlatec.aiabidan.R;

import entities.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

import recycler.AdapterDataObservable;

/** The search screen's rows: headings and words; a word opens its details. */
public final class SearchSuggestionsAdapter extends RecyclerView.Adapter<SearchSuggestionsAdapter.Holder> {
    public final Fragment fragment;
    public final List<SearchSuggestion> suggestions = new ArrayList<>();
    public final AdapterDataObservable observable = new AdapterDataObservable(this);

    public SearchSuggestionsAdapter(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(final int position) {
        // Headers get view type 0 and every other suggestion gets 1. onCreateViewHolder reads the
        // same two values back, so a new view type must be added in both places.
        return suggestions.get(position) instanceof SuggestionHeader ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final int layout = viewType == 0 ? R.layout.item_suggestion_header : R.layout.item_suggestion_word;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final SearchSuggestion suggestion = suggestions.get(position);
        holder.text.setText(suggestion.text);
        // Only word rows get an icon and a click listener. Headers have their own view type, so a
        // header holder is never rebound from a word and no word listener carries over onto a
        // header.
        if (suggestion instanceof SuggestionWord) {
            holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ((SuggestionWord) suggestion).kind == 0 ? R.drawable.ic_history : R.drawable.ic_search, 0, 0, 0);
            holder.itemView.setOnClickListener(view -> {
                final Bundle arguments = new Bundle();
                arguments.putString("reference_word", suggestion.text);
                // The captured suggestion is the one bound to this holder, so the tap sends the
                // text shown in the row at bind time.
                DictionaryHelper.findNavController(fragment).navigate(R.id.navigation_details_activity, arguments);
            });
        }
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        Holder(final View view) {
            super(view);
            text = view.findViewById(R.id.tv_suggestion);
        }
    }
}
