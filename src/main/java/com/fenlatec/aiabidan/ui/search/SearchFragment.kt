/*
 * Builds the search screen: onCreateView wraps the layout in the binding, then onViewCreated wires
 * the toolbar, the search view, voice input, the suggestion list and three observers, in that
 * order. Query changes go to SearchFragmentListener and the speech result to menuHandler. Each
 * observed value goes to a SearchResultsCollector whose kind picks the handling: 0 for results, 1
 * for loading, 2 for empty. The last step hands the search view's current text to the view model,
 * so the list matches it whenever the view is made again.
 */
package com.fenlatec.aiabidan.ui.search

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import adapters.SearchSuggestionsAdapter
import app.databinding.MainActivityBinding
import app.databinding.MainActivityBindingImpl
import app.search.SearchHistoryViewModel
import app.search.ui.SearchFragmentListener
import app.search.ui.SearchMenuHandler
import app.search.ui.SearchResultsCollector
import app.search.ui.SearchScrollListener
import com.fenlatec.aiabidan.R
import com.fenlatec.omegasearchview.OmegaSearchView
import host.ToolbarHost
import searchview.VoiceRecognitionDelegate

/** The start screen: the search bar and the words that match it, or the recent searches. */
class SearchFragment : Fragment() {
    val viewModel: SearchHistoryViewModel by viewModels()
    lateinit var binding: MainActivityBinding
    lateinit var omegaSearchView: OmegaSearchView
    lateinit var suggestionsAdapter: SearchSuggestionsAdapter

    private val menuHandler = SearchMenuHandler(this)
    /**
     * Registered when the fragment is constructed, as the result API requires registration before
     * the fragment is created.
     */
    private val voiceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        menuHandler.onActivityResult(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // binding is lateinit and onViewCreated reads it, so it must be set here first.
        binding = MainActivityBindingImpl(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as ToolbarHost).setupToolbar(binding.toolbar)
        binding.toolbar.setOnMenuItemClickListener(menuHandler)
        omegaSearchView = binding.omegaSearchView
        omegaSearchView.setOnSearchQueryChangeListener(SearchFragmentListener(this))
        omegaSearchView.setVoiceRecognitionDelegate(object : VoiceRecognitionDelegate() {
            override fun openSpeechRecognizer() {
                voiceLauncher.launch(
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                )
            }
        })
        suggestionsAdapter = SearchSuggestionsAdapter(this)
        binding.recyclerView.adapter = suggestionsAdapter
        binding.recyclerView.addOnScrollListener(SearchScrollListener(this))
        // Observing with viewLifecycleOwner stops the observers when the view is destroyed, so a
        // recreated view does not get them twice.
        viewModel.resultsLiveData.observe(viewLifecycleOwner) { SearchResultsCollector(this, 0).invoke(it) }
        viewModel.loading.observe(viewLifecycleOwner) { SearchResultsCollector(this, 1).invoke(it) }
        viewModel.empty.observe(viewLifecycleOwner) { SearchResultsCollector(this, 2).invoke(it) }
        // Runs after the observers are attached, so the first results reach a screen that is
        // already listening.
        viewModel.updateQuery(omegaSearchView.inputQuery)
    }
}
