/*
 * Base fragment with its own MessagesViewModel, scoped to the fragment, which it asks to reload
 * after super.onResume.
 */
package itemlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.messages.MessagesViewModel

/** A list screen of the stored messages; viewModel is its data, reloaded on every resume. */
abstract class ItemListFragment : Fragment() {
    val viewModel: MessagesViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        viewModel.loadMessages()
    }
}
