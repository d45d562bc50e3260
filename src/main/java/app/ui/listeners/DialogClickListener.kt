/*
 * Handles a dialog button for several screens with one listener class, picking the behaviour by
 * `kind`. Each branch casts `fragment` to the type it expects, so a mismatched `kind` and
 * `fragment` throws `ClassCastException`. The pressed button passed as `action` is not read, so
 * every button runs the same branch.
 */
package app.ui.listeners

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.data.common.SelectableItem
import com.fenlatec.aiabidan.ui.favorite.FavoriteFragment
import com.fenlatec.aiabidan.ui.history.HistoryFragment
import com.fenlatec.aiabidan.ui.message.MessageManageFragment
import com.fenlatec.aiabidan.ui.sync.SyncFragment

import itemlist.ItemListFragment
import app.message.MyMessageDao

class DialogClickListener(
    val fragment: Fragment,
    val kind: Int
) : DialogInterface.OnClickListener  {
    override fun onClick(dialog: DialogInterface, action: Int) {
        when (kind) {
            0 -> {
                val favoriteFragment = fragment as FavoriteFragment
                // This is an unchecked cast; the whole visible list is handed to the view model.
                val items = favoriteFragment.favoriteAdapter.visibleItems as MutableList<SelectableItem>
                favoriteFragment.favoriteViewModel.deleteSelectedFavorites(items)
                // After the delete the adapter stays in edit mode, and the whole list is redrawn.
                favoriteFragment.favoriteAdapter.editMode = true
                favoriteFragment.favoriteAdapter.notifyDataSetChanged()
            }
            1 -> {
                val historyFragment = fragment as HistoryFragment
                val items = historyFragment.historyAdapter.visibleItems as MutableList<SelectableItem>
                historyFragment.historyViewModel.deleteSelectedHistory(items)
                historyFragment.historyAdapter.editMode = true
                historyFragment.historyAdapter.notifyDataSetChanged()
            }
            2 -> {
                val manageFragment = fragment as MessageManageFragment
                // Below API 26 this branch does nothing and leaves the dialog as the platform
                // handles it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, manageFragment.requireContext().packageName)
                        .putExtra(Settings.EXTRA_CHANNEL_ID, manageFragment.getString(R.string.default_notification_channel_id))

                    manageFragment.startActivity(intent)
                }
            }
            3 -> {
                val syncFragment = fragment as SyncFragment
                // Setting the error to null clears it before the dialog is dismissed.
                syncFragment.viewModel.mutableError.setValue(null)
                dialog.dismiss()
            }
            else -> {
                // Every `kind` other than 0 to 3, negative values included, lands here.
                val messages = (fragment as ItemListFragment).viewModel
                (messages.messageRepository.target as MyMessageDao).updateAll()
                // Messages are reloaded after `updateAll`, so the list reflects the updated rows.
                messages.loadMessages()
            }
        }
    }
}
