/*
 * Handles the favourites toolbar and its sort popup with one listener class. With `kind` 0 it
 * serves the toolbar: edit starts an action mode, and sort opens a popup with the saved sort
 * checked. The popup's items are routed to a new listener with `kind` 1, and any non-zero `kind`
 * handles sort choices. A choice is saved on the fragment and passed to the view model. The
 * returned Boolean reports whether the item was handled.
 */
package app.ui.listeners

import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar

import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.ui.favorite.FavoriteFragment

import app.sorting.FavoriteSortType as SortType

class FavoriteMenuListener(
    val fragment: FavoriteFragment,
    val kind: Int
) : Toolbar.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            0 -> {
                when(item.itemId) {
                    R.id.menu_item_favorite_action_edit -> {
                        (fragment.requireActivity() as AppCompatActivity).startSupportActionMode(fragment.itemEditListener)
                        return true
                    }
                    R.id.menu_item_favorite_action_sort -> {
                        val activity = fragment.requireActivity()
                        // The popup is anchored to the view found under the sort item's id in the
                        // activity.
                        val anchor: View = activity.findViewById(R.id.menu_item_favorite_action_sort)
                        SortPopupMenu(activity, anchor, 0).apply {
                            val sortType = fragment.getSavedSort()
                            menuInflater.inflate(R.menu.favorite_sort_menu, menu)
                            // Only the saved sort's item is marked checked; any other sort value
                            // leaves nothing checked.
                            when(sortType) {
                                SortType.ALPHABETICALLY_ASCENDING -> menu.findItem(R.id.menu_item_favorite_sort_alphabetically_ascending).isChecked = true
                                SortType.ALPHABETICALLY_DESCENDING -> menu.findItem(R.id.menu_item_favorite_sort_alphabetically_descending).isChecked = true
                                SortType.BY_DATE_ASCENDING -> menu.findItem(R.id.menu_item_favorite_sort_by_date_ascending).isChecked = true
                                SortType.BY_DATE_DESCENDING -> menu.findItem(R.id.menu_item_favorite_sort_by_date_descending).isChecked = true
                                else -> {}
                            }
                            // Clicks in the popup go to a listener with `kind` 1, which the `else`
                            // branch below serves.
                            setOnMenuItemClickListener(FavoriteMenuListener(fragment, 1))
                            show()
                        }
                        return true
                    }
                }
                // Unrecognised toolbar items return false, so other handlers can still process
                // them.
                return false
            }
            else -> {
                when (item.itemId) {
                    R.id.menu_item_favorite_sort_alphabetically_ascending -> {
                        // Saving the sort means the next popup (see `getSavedSort` above) checks
                        // this item. The view model call applies the sort to the list now.
                        fragment.saveSort(SortType.ALPHABETICALLY_ASCENDING)
                        fragment.favoriteViewModel.setSortType(SortType.ALPHABETICALLY_ASCENDING)
                    }
                    R.id.menu_item_favorite_sort_alphabetically_descending -> {
                        fragment.saveSort(SortType.ALPHABETICALLY_DESCENDING)
                        fragment.favoriteViewModel.setSortType(SortType.ALPHABETICALLY_DESCENDING)
                    }
                    R.id.menu_item_favorite_sort_by_date_ascending -> {
                        fragment.saveSort(SortType.BY_DATE_ASCENDING)
                        fragment.favoriteViewModel.setSortType(SortType.BY_DATE_ASCENDING)
                    }
                    R.id.menu_item_favorite_sort_by_date_descending -> {
                        fragment.saveSort(SortType.BY_DATE_DESCENDING)
                        fragment.favoriteViewModel.setSortType(SortType.BY_DATE_DESCENDING)
                    }
                    else -> return false
                }
                // This is reached only for the four sort items; any other id returned false above.
                return true
            }
        }
    }
}
