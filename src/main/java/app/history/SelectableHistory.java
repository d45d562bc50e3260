/*
 * Adds a selection flag to a history row for list use, copying the word, time and count into a new
 * entity.
 */
package app.history;

import app.selection.Selectable;

import com.fenlatec.aiabidan.data.db.HistoryEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A history entry that can be selected in a list. It copies the given entity and starts
 * unselected.
 */
public final class SelectableHistory extends HistoryEntity implements Selectable {
    /**
     * The field is public, so callers may change it directly as well as through setSelected.
     */
    public boolean selected;

    public SelectableHistory(final HistoryEntity historyEntity) {
        super(historyEntity.getWord(), historyEntity.getCreatedTime(), historyEntity.getSearchCount());
        Intrinsics.checkNotNullParameter(historyEntity, "historyEntity");
        this.selected = false;
    }

    @Override
    public final void setSelected(final boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
