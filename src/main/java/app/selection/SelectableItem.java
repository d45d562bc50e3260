/*
 * Keeps one flag per row: WordItem's checked accessors forward to isSelected and setSelected, so
 * an implementer stores only the selected state.
 */
package app.selection;

import app.dictionary.model.WordItem;

/** A word row that can be selected; selected and checked are one flag. */
public interface SelectableItem extends WordItem {
    boolean isSelected();

    void setSelected(boolean selected);

    @Override
    default boolean isChecked() {
        return isSelected();
    }

    @Override
    default void setChecked(final boolean checked) {
        setSelected(checked);
    }
}
