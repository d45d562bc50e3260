/*
 * Adds the messages menu to the toolbar and asks for confirmation before either action. Each item
 * picks a message and a DialogClickListener kind, 4 to mark all read and 2 for notification
 * settings, and only the OK button runs it.
 */
package com.fenlatec.aiabidan.ui.message

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.notification.NotificationFragment
import app.ui.listeners.DialogClickListener
import com.fenlatec.aiabidan.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The messages screen, with its toolbar actions: mark all read, and the notification settings. */
class MessageManageFragment : NotificationFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).run {
            inflateMenu(R.menu.menu_messages)
            setOnMenuItemClickListener { item ->
                val (message, kind) = when (item.itemId) {
                    R.id.menu_item_mark_all_read -> R.string.confirm_mark_all_read to 4
                    R.id.menu_item_notification_settings -> R.string.confirm_notification_settings to 2
                    else -> return@setOnMenuItemClickListener false
                }
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, DialogClickListener(this@MessageManageFragment, kind))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                // true tells the toolbar the click was handled.
                true
            }
        }
    }
}
