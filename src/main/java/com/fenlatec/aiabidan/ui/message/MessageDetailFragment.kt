/*
 * Fills the detail views from the message and keeps it in message for the base fragment.
 */
package com.fenlatec.aiabidan.ui.message

import android.text.format.DateUtils
import com.fenlatec.notificationmessage.entity.MyMessage
import com.fenlatec.notificationmessage.ui.BaseMessageDetailFragment
import formatting.TextFormatter
import java.util.Date

/** A message opened from the list. */
class MessageDetailFragment : BaseMessageDetailFragment() {
    override fun bindMessage(message: MyMessage) {
        this.message = message
        titleView.text = TextFormatter.format(message.title)
        bodyView.text = TextFormatter.format(message.body)
        // A message without a date is shown as just received, because the current time is used
        // instead.
        dateView.text = DateUtils.getRelativeTimeSpanString((message.date ?: Date()).time)
    }
}
