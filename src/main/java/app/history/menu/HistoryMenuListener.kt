/*
 * Handles clicks for the history screen's menus, with one class serving two roles chosen by kind.
 * In the toolbar role, the edit item starts an action mode and the sort item opens a popup
 * anchored to that item. The popup shows the fragment's saved sort as checked and is given a
 * second instance of this class in the popup role. That instance stores the picked order through
 * the fragment and passes it to the history view model.
 */
package app.history.menu

import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.ui.history.HistoryFragment

import app.ui.listeners.AnchorPopupMenu

import app.sorting.HistorySortType as SortOrder

// kind 0 handles the history toolbar menu, any other value the sort popup menu
class HistoryMenuListener(private val fragment: HistoryFragment, private val kind: Int) : Toolbar.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * The when expression is the return value, and false for an unknown id tells Android the click
     * was not consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean { return when (kind) {
        0 -> {
            when (item.itemId) {
                R.id.menu_item_history_action_edit -> {
                    (fragment.requireActivity() as AppCompatActivity).startSupportActionMode(fragment.itemEditListener)
                    true
                }
                R.id.menu_item_history_action_sort -> {
                    // The anchor is looked up in the whole activity, where the toolbar's view for
                    // the sort item lives, not in the fragment's own views.
                    with(AnchorPopupMenu(fragment.requireActivity(), fragment.requireActivity().findViewById(R.id.menu_item_history_action_sort), 1)) {
                        val currSort: SortOrder = fragment.getSavedSort()
                        menuInflater.inflate(R.menu.history_sort_menu, this.menu)
                        // Inflating must come first so findItem can locate the items, and exactly
                        // one item gets checked; for BY_DATE_DESCENDING that is the
                        // date-descending item.
                        when(currSort) {
                            SortOrder.ALPHABETICALLY_ASCENDING -> this.menu.findItem(R.id.menu_item_history_sort_alphabetically_ascending).isChecked = true
                            SortOrder.ALPHABETICALLY_DESCENDING -> this.menu.findItem(R.id.menu_item_history_sort_alphabetically_descending).isChecked = true
                            SortOrder.BY_DATE_ASCENDING -> this.menu.findItem(R.id.menu_item_history_sort_by_date_ascending).isChecked = true
                            SortOrder.BY_DATE_DESCENDING -> this.menu.findItem(R.id.menu_item_history_sort_by_date_descending).isChecked = true
                            SortOrder.FREQUENTLY_SEARCHED_ASCENDING -> this.menu.findItem(R.id.menu_item_history_sort_by_frequently_searched_ascending).isChecked = true
                            SortOrder.FREQUENTLY_SEARCHED_DESCENDING -> this.menu.findItem(R.id.menu_item_history_sort_by_frequently_searched_descending).isChecked = true
                        }
                        // A fresh listener with kind 1 makes popup clicks take the sort branch,
                        // while this instance keeps handling the toolbar.
                        setOnMenuItemClickListener(HistoryMenuListener(fragment, 1))
                        show()
                    }
                    // The toolbar click counts as handled as soon as the popup is shown, before
                    // any order is picked.
                    true
                }
                else -> false
            }
        }
        else -> {
            when (item.itemId) {
                R.id.menu_item_history_sort_alphabetically_ascending -> {
                    // The saved value is what getSavedSort returns the next time the popup is
                    // built, and setSortType applies the order to the list.
                    fragment.saveSort(SortOrder.ALPHABETICALLY_ASCENDING)
                    fragment.historyViewModel.setSortType(SortOrder.ALPHABETICALLY_ASCENDING)
                }
                R.id.menu_item_history_sort_alphabetically_descending -> {
                    fragment.saveSort(SortOrder.ALPHABETICALLY_DESCENDING)
                    fragment.historyViewModel.setSortType(SortOrder.ALPHABETICALLY_DESCENDING)
                }
                R.id.menu_item_history_sort_by_date_ascending -> {
                    fragment.saveSort(SortOrder.BY_DATE_ASCENDING)
                    fragment.historyViewModel.setSortType(SortOrder.BY_DATE_ASCENDING)
                }
                R.id.menu_item_history_sort_by_date_descending -> {
                    fragment.saveSort(SortOrder.BY_DATE_DESCENDING)
                    fragment.historyViewModel.setSortType(SortOrder.BY_DATE_DESCENDING)
                }
                R.id.menu_item_history_sort_by_frequently_searched_ascending -> {
                    fragment.saveSort(SortOrder.FREQUENTLY_SEARCHED_ASCENDING)
                    fragment.historyViewModel.setSortType(SortOrder.FREQUENTLY_SEARCHED_ASCENDING)
                }
                R.id.menu_item_history_sort_by_frequently_searched_descending -> {
                    fragment.saveSort(SortOrder.FREQUENTLY_SEARCHED_DESCENDING)
                    fragment.historyViewModel.setSortType(SortOrder.FREQUENTLY_SEARCHED_DESCENDING)
                }
                else -> return false
            }
            // True is reached only after one of the six sort ids matched.
            true
        }
    }
    }
}
