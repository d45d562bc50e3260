/*
 * Feeds two pushes into the messaging service, opens the Messages screen from the navigation
 * drawer, and checks the list order, the detail screen, mark-all-read and the
 * notification-settings shortcut. start() fills the activity and messages fields that titles() and
 * confirm() read, so every test calls it first. Each push is delivered as a service start command
 * whose extras carry the message data, and the list is reloaded inside a wait until both messages
 * appear, since storing them is not instant.
 */
package com.fenlatec.aiabidan.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.DateUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.service.MessagingService;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.notificationmessage.entity.MyMessage;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private MainActivity activity;
    private MessageManageFragment messages;

    /** Delivers a push as Firebase would, with the message's data as extras. */
    private static void push(String title, String body, String link) throws InterruptedException {
        // Each extra mirrors one data field of a push; the "type" of "web" goes with the button
        // URL that the detail screen later opens.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", title).putExtra("body", body)
                .putExtra("buttonText", "Open").putExtra("buttonUrl", link).putExtra("type", "web");
        // Runs the service's create and a single start command with flags 0 and start id 1, as the
        // system would for one delivered message.
        Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
        Thread.sleep(20);
    }

    private void start() throws InterruptedException {
        activity = Screens.main();
        // Welcome is pushed before Update, so the newest-first list puts Update on top.
        push("Welcome", "**New** words every week", "https://example.org/week");
        push("Update", "Scan reads pictures", "https://example.org/scan");
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_messages, 0);
        Screens.idle();
        messages = (MessageManageFragment) Screens.current(activity);
        // The lambda reloads on every poll because the first load can run before both pushes are
        // stored; it finishes only when exactly two messages are listed.
        Screens.waitFor(() -> {
            messages.getViewModel().loadMessages();
            return messages.adapter.messages.size() == 2;
        });
    }

    private List<String> titles(boolean read) {
        List<String> titles = new ArrayList<>();
        for (MyMessage message : messages.adapter.messages) {
            // Only a read value of Boolean.TRUE adds the suffix, so a null read counts as unread;
            // for example, a read Welcome becomes "Welcome (read)", but only when read is true.
            titles.add(message.title + (read && Boolean.TRUE.equals(message.read) ? " (read)" : ""));
        }
        return titles;
    }

    /** Taps a toolbar item of the list and confirms its dialog. */
    private void confirm(int item) {
        ((androidx.appcompat.widget.Toolbar) messages.requireView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    @Test
    public void pushedMessagesAreListedNewestFirstAndOpen() throws InterruptedException {
        start();
        // Update was pushed last, so it comes first.
        assertEquals(List.of("Update", "Welcome"), titles(false));

        RecyclerView list = messages.requireView().findViewById(R.id.recycler_view);
        // Position 1 is the older message, Welcome, whose button URL the later assertions expect.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.idle();
        MessageDetailFragment detail = (MessageDetailFragment) Screens.current(activity);
        assertEquals("Welcome", detail.titleView.getText().toString());
        assertTrue(detail.bodyView.getText().toString().contains("words every week"));
        // The date text is compared with the relative span built from the message's own stored
        // date, so the test does not depend on the clock.
        assertEquals(DateUtils.getRelativeTimeSpanString(detail.message.date.getTime()).toString(), detail.dateView.getText().toString());

        // The action button must open the Welcome push's buttonUrl with ACTION_VIEW.
        detail.actionButton.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/week"), view.getData());

        // The toolbar home item must take the user back from the detail screen to the list.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Screens.idle();
        assertTrue(Screens.current(activity) instanceof MessageManageFragment);
    }

    @Test
    public void markAllReadAndTheNotificationSettings() throws InterruptedException {
        start();
        confirm(R.id.menu_item_mark_all_read);
        // Marking and reloading happen asynchronously, so the test waits until both titles carry
        // the read suffix.
        Screens.waitFor(() -> titles(true).equals(List.of("Update (read)", "Welcome (read)")));

        // The settings item also goes through a confirmation dialog before it starts the system
        // screen.
        confirm(R.id.menu_item_notification_settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // The intent names both the package and the default channel id, so it opens that channel's
        // settings for this app.
        assertEquals(activity.getString(R.string.default_notification_channel_id), settings.getStringExtra(Settings.EXTRA_CHANNEL_ID));
    }
}
