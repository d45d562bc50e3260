/*
 * Handles row clicks, with kind choosing what owner is. Kind 0 opens the details destination for
 * the clicked word. Any other kind passes the clicked notification message to its controller. The
 * position is fixed when the listener is made and is looked up again in the owner's list at click
 * time.
 */
package ui.wordlist;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.MessageListener;
import app.dictionary.model.WordItem;
import app.dictionary.support.DictionaryHelper;
import app.messages.MessageController;
import app.notification.NotificationAdapter;
import app.notification.NotificationFragment;
import app.ui.listeners.DetailListener;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.favorite.FavoriteFragment;
import com.fenlatec.aiabidan.ui.history.HistoryFragment;
import com.fenlatec.notificationmessage.entity.MyMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Captured at bind time, so a click reads whatever item sits at this index when it happens.
     */
    public final int position;

    public ItemClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            // owner is a WordListAdapter, and the index goes into visibleItems, the filtered list,
            // not items.
            case 0://detail

                WordListAdapter adapter = (WordListAdapter) owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                WordItem item = (WordItem) adapter.visibleItems.get(position);
                DetailListener detailListener = (DetailListener) adapter.onDetailListener;

                // Kind 0 of the DetailListener means it belongs to a FavoriteFragment and any
                // other kind to a HistoryFragment. Both branches navigate to the same destination,
                // passing the word under "reference_word".
                switch (detailListener.kind) {
                    case 0://favorite
                        Intrinsics.checkNotNullParameter(item, "item");
                        FavoriteFragment favoriteFragment = (FavoriteFragment) detailListener.owner;

                        Bundle bundle = new Bundle();
                        bundle.putString("reference_word", item.getWord());

                        NavController navController = DictionaryHelper.findNavController(favoriteFragment);

                        // A null third argument means no navigation options are given.
                        navController.navigate(
                                R.id.navigation_details_activity,
                                bundle,
                                null
                        );

                        break;

                    default://history
                        Intrinsics.checkNotNullParameter(item, "item");
                        HistoryFragment historyFragment = (HistoryFragment) detailListener.owner;

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("reference_word", item.getWord());

                        NavController navController2 = DictionaryHelper.findNavController(historyFragment);

                        navController2.navigate(
                                R.id.navigation_details_activity,
                                bundle2,
                                null
                        );
                }
                break;

            // owner must be a NotificationFragment, whose adapter's messages list is indexed by
            // position.
            default:

                NotificationAdapter notificationAdapter = ((NotificationFragment) owner).adapter;
                MyMessage message = (MyMessage) notificationAdapter.messages.get(position);

                // unboxes the read flag; throws if it is missing
                message.read.booleanValue();

                MessageListener listener = notificationAdapter.listener;
                // With no listener set, the click does nothing after the read-flag check.
                if (listener != null) {
                    // The listener's owner must be a MessageController, which receives the clicked
                    // message.
                    MessageController controller = (MessageController) listener.owner;
                    controller.handle(message);
                }
        }
    }

}
