/*
 * Shows the stored messages in a list. The adapter is created with the fragment itself, the
 * inflated view's RecyclerView receives it, the host activity sets up the toolbar, and each new
 * list from the view model replaces the adapter's items. The hosting activity must implement
 * ToolbarHost, or the cast fails.
 */
package app.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MessageListener
import app.messages.MessageController
import com.fenlatec.aiabidan.R
import com.fenlatec.notificationmessage.entity.MyMessage
import host.ToolbarHost
import itemlist.ItemListFragment

/** The stored messages, newest first; a tap opens one. */
open class NotificationFragment : ItemListFragment() {
    @JvmField
    var adapter = NotificationAdapter(this, MessageListener(MessageController(this)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_messages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        (requireActivity() as ToolbarHost).setupToolbar(view.findViewById<Toolbar>(R.id.toolbar))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and stops
        // observers from piling up when the view is recreated.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            adapter.messages.run { clear(); addAll(it as List<MyMessage>) }
            adapter.notifyDataSetChanged()
        }
    }
}
