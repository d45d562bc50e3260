/*
 * Keeps the favourite flag and mirrors it as a menu item's checked state. Both the observer and
 * setFavorite store the flag and then refresh, so an item assigned later picks the flag up on the
 * next refresh.
 */
package favorite

import android.view.MenuItem
import androidx.lifecycle.Observer
import widget.FavoriteIndicator

/**
 * Keeps whether the current word is a favourite and shows it as the favourite item's checked
 * state; the item may come after the state.
 */
class FavoriteState : FavoriteIndicator {
    private var favorite = false
    var menuItem: MenuItem? = null

    /** Takes the favourite flag as it changes. */
    val host = Observer<Any?> { if (it is Boolean) setFavorite(it) }

    override fun setFavorite(favorite: Boolean?) {
        // A null flag counts as not a favourite.
        this.favorite = favorite == true
        refresh(host)
    }

    fun refresh(host: Observer<Any?>) {
        // Does nothing while no item is set; the stored flag waits for a later refresh.
        menuItem?.isChecked = favorite
    }
}
