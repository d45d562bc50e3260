/*
 * Holds one word row's text view and edit checkbox, found by id in the inflated row. It also keeps
 * the adapter, so binding can read its editMode flag.
 */
package ui.wordlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checkbox.EditCheckBox;

import com.fenlatec.aiabidan.R;

import kotlin.jvm.internal.Intrinsics;

public final class WordViewHolder extends RecyclerView.ViewHolder {

    public final TextView wordText;
    public final EditCheckBox checkBox;
    public final WordListAdapter adapter;

    public WordViewHolder(WordListAdapter adapter, View viewItem) {
        super(viewItem);
        this.adapter=adapter;
        // Throws NullPointerException if the row layout has no view with this id.
        View findViewById = viewItem.findViewById(R.id.tv_word);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_word)");
        this.wordText = (TextView) findViewById;
        View findViewById2 = viewItem.findViewById(R.id.chk_edit);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.chk_edit)");
        this.checkBox = (EditCheckBox) findViewById2;
    }
}
