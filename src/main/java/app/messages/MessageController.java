/*
 * Navigates from the given fragment to the message detail destination. It passes the message as a
 * Parcelable under MY_MESSAGE, with HOME_BUTTON_TO_BACK set to true.
 */
package app.messages;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.notificationmessage.entity.MyMessage;

/** Opens a message in the detail screen. */
public final class MessageController {
    public final Fragment fragment;

    public MessageController(final Fragment fragment) {
        this.fragment = fragment;
    }

    public final void handle(final MyMessage message) {
        final Bundle arguments = new Bundle();
        arguments.putParcelable("MY_MESSAGE", message);
        arguments.putBoolean("HOME_BUTTON_TO_BACK", true);
        DictionaryHelper.findNavController(fragment).navigate(R.id.navigation_message_detail, arguments);
    }
}
