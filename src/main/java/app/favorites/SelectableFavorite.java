/*
 * Copies a favorite's word and created time into a new entity that also carries a selection flag
 * for the Selectable interface, starting unselected.
 */
package app.favorites;

import app.selection.Selectable;

import com.fenlatec.aiabidan.data.db.FavoritesEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableFavorite extends FavoritesEntity implements Selectable {
    public boolean selected;

    public SelectableFavorite(FavoritesEntity favoritesEntity) {
        // A null argument fails at getWord here, before the check below runs.
        super(favoritesEntity.getWord(), favoritesEntity.getCreatedTime());
        Intrinsics.checkNotNullParameter(favoritesEntity, "favoritesEntity");
        this.selected = false;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }
}
