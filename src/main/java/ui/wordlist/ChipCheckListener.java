/*
 * Handles checked-state changes, with kind choosing what owner is. Kind 0 copies the new state
 * into a WordItem, and any other kind does nothing.
 */
package ui.wordlist;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import app.dictionary.model.WordItem;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means owner is a WordItem.
     */
    public final int kind;
    public final Object owner;

    public ChipCheckListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton chip, boolean checked) {
        switch (kind) {
            case 0:
                WordItem item = (WordItem) owner;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(chip, "<anonymous parameter 0>");
                // Keeps the item's flag matching the box, so a later bind restores the same state.
                item.setChecked(checked);
                break;

            default:
                // Chip keeps its internal checked-change listener hidden, so that half stays out.
                break;
        }

    }

}
