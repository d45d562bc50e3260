/*
 * Shows the user's history of words in a RecyclerView under a toolbar with search, sort and edit
 * actions, and keeps the chosen sort order in shared preferences. onCreateView builds the binding
 * and an initially empty WordListAdapter. onViewCreated wires the toolbar menu, sets up search
 * only while the fragment is added, observes historyViewModel.historyItems for the view's lifetime
 * and then passes the saved sort to the view model, and onResume reloads the history. getSavedSort
 * and saveSort share the key "HISTORY_ITEM_SORT".
 */
package com.fenlatec.aiabidan.ui.history

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.ActivityObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.ObserverAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.databinding.FragmentHistoryBinding
import com.fenlatec.progressretryemptyview.ProgressRetryEmptyView
import listeners.ItemEditListener
import listeners.WordListListener
import app.main.ToolbarFragment
import app.history.menu.HistoryMenuListener
import preferences.savePreference
import app.search.HistoryViewModel
import app.sorting.HistorySortType as SortOrder
import util.prepareActivity
import ui.wordlist.WordListAdapter

class HistoryFragment : ToolbarFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it relies on that call order.
     */
    lateinit var binding: FragmentHistoryBinding

    /** SearchView in the toolbar  */
    lateinit var mSearchView: SearchView
    /**
     * These menu items are set in onViewCreated from the toolbar's menu; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var menuSearch: MenuItem
    lateinit var menuSort: MenuItem
    lateinit var menuEdit: MenuItem

    /**
     * The viewModels() delegate scopes this to the fragment, so it outlives recreation of the
     * view.
     */
    val historyViewModel: HistoryViewModel by viewModels()
    lateinit var historyAdapter: WordListAdapter
    lateinit var progressRetryEmptyView: ProgressRetryEmptyView

    /**
     * These are built with 1, where FavoriteFragment passes 0; the toolbar's HistoryMenuListener
     * below is still built with 0.
     */
    val itemClickListener = WordListListener(this, 1)
    val queryTextListener = WordListListener(this, 1)
    val itemEditListener = ItemEditListener(this, 1)

    fun getSavedSort(): SortOrder {
        val mContext = requireActivity()
        // Default value is BY_DATE_DESCENDING
        val sharedPreferencesSort =
            mContext.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE)
        // This reads the "com.fenlatec.aiabidan" file in private mode, not the default preferences
        // file.
        val sort =
            sharedPreferencesSort.getString("HISTORY_ITEM_SORT", "BY_DATE_DESCENDING")
        // The loop matches enum names exactly; a stored name that no constant has, such as one
        // from an older enum, returns ALPHABETICALLY_ASCENDING rather than the getString default.
        for (e in SortOrder.values()) {
            if (e.name == sort) {
                return e
            }
        }
        return SortOrder.ALPHABETICALLY_ASCENDING
    }

    fun saveSort(sortOrder: SortOrder) {
        val mContext = requireActivity()
        // Writes the enum name that getSavedSort matches; getSavedSort reads it back only from the
        // "com.fenlatec.aiabidan" file.
        savePreference(
            mContext,
            "HISTORY_ITEM_SORT",
            sortOrder.name
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareActivity(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)

        // Set up the recycler view
        historyAdapter = WordListAdapter(requireContext(), ArrayList<Any>(), itemClickListener)
        // This has to happen before the adapter is attached below, because the adapter refuses to
        // change stable ids once it has observers.
        historyAdapter.setHasStableIds(true)
        progressRetryEmptyView = binding.progressRetryEmptyView
        binding.recyclerView.apply {
            // Item changes never resize the RecyclerView, so updates avoid relaying out its
            // parent.
            setHasFixedSize(true)
            // Up to 20 off-screen views are kept for reuse without rebinding.
            setItemViewCacheSize(20)
            // A private pool, not shared with other lists.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            itemAnimator = DefaultItemAnimator()
            adapter = historyAdapter
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onViewCreated has registered the historyItems observer, so
        // reloaded data can reach the list.
        historyViewModel.reloadHistory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to viewLifecycleOwner, so it ends with this view, and the saved
        // sort is passed to the view model only after the observer exists.
        super.onViewCreated(view, savedInstanceState)
        // Handling menu items
        val toolbar = binding.toolbar
        // search
        menuSearch = toolbar.menu.findItem(R.id.menu_item_history_action_search)
        val manager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // Everything in this block is skipped when the fragment is not added, including the only
        // assignment of mSearchView, which then stays uninitialized.
        if (isAdded) {
            // The cast throws if the action view is missing or is not a SearchView.
            mSearchView = menuSearch.actionView as SearchView
            mSearchView.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
            mSearchView.queryHint = getString(R.string.hint_history_search)
            // Lifts the default width cap so the expanded field can fill the toolbar.
            mSearchView.maxWidth = Int.MAX_VALUE
            mSearchView.setOnQueryTextListener(queryTextListener)
        }
        // sort
        menuSort = toolbar.menu.findItem(R.id.menu_item_history_action_sort)
        // edit
        menuEdit = toolbar.menu.findItem(R.id.menu_item_history_action_edit)
        // Set menu item click listener
        toolbar.setOnMenuItemClickListener(HistoryMenuListener(this, 0))

        // Observe all history entries
        historyViewModel.historyItems
            .observe(
                viewLifecycleOwner,
                ObserverAdapter(5, ActivityObserver(this, 9))
            )

        // Get saved sort
        historyViewModel.setSortType(getSavedSort())
    }
}
