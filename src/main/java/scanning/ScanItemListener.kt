/*
 * Handles clicks on a scanned word's row and on its star, reading the word from the view tag that
 * the adapter set.
 */
package scanning

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dictionary.ScanSuggestionData
import app.dictionary.support.DictionaryHelper
import app.search.RecordSearchWord
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.ui.scan.ScanFragment
import com.fenlatec.aiabidan.ui.scan.loadWordDefinitions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A scanned word's row: the star toggles the favourite, the row opens the word. */
class ScanItemListener(private val fragment: ScanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Throws ClassCastException if this listener is attached to a view whose tag is not a
        // ScanSuggestionData.
        val item = view.tag as ScanSuggestionData
        val viewModel = fragment.viewModel
        if (view.id == R.id.btn_favorite) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // Runs on the IO dispatcher, and the definitions are reloaded only after this
                // step, so the reloaded rows reflect it.
                RecordSearchWord(viewModel, item.word, null).invoke(null, null)
                // Skipped when no scanned words have been posted yet.
                viewModel.scannedWordsLiveData.value?.let { loadWordDefinitions(viewModel, it) }
            }
        } else {
            // The word is passed as the reference_word argument to the details destination.
            DictionaryHelper.findNavController(fragment)
                .navigate(R.id.navigation_details_activity, Bundle().apply { putString("reference_word", item.word) })
        }
    }
}
