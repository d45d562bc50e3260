/*
 * Binds each stored message to a row showing its title and a relative date, with the title in bold
 * unless the message is marked read. Taps go to an ItemClickListener built from the row position
 * and the fragment. The fragment fills the messages list and triggers the refresh.
 */
package app.notification;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MessageListener;

import com.fenlatec.aiabidan.R;
import com.fenlatec.notificationmessage.entity.MyMessage;

import java.util.ArrayList;
import java.util.List;

import ui.wordlist.ItemClickListener;

/** The stored messages; an unread one shows in bold. */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    public final NotificationFragment fragment;
    public final List<MyMessage> messages = new ArrayList<>();
    public final MessageListener listener;

    public NotificationAdapter(final NotificationFragment fragment, final MessageListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final MyMessage message = messages.get(position);
        holder.title.setText(message.title);
        // Only read == TRUE counts as read, so a null flag shows bold just like false; typeface
        // style 0 is normal.
        holder.title.setTypeface(null, Boolean.TRUE.equals(message.read) ? 0 : android.graphics.Typeface.BOLD);
        // A null date shows empty text; otherwise the time is shown relative to now, such as "5
        // minutes ago".
        holder.date.setText(message.date == null ? "" : DateUtils.getRelativeTimeSpanString(message.date.getTime()));
        // The position is fixed at bind time; the fragment's full refresh rebinds every row, so it
        // stays current.
        holder.itemView.setOnClickListener(new ItemClickListener(position, 1, fragment));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;

        Holder(final View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            date = view.findViewById(R.id.tv_date);
        }
    }
}
