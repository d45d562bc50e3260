/*
 * Shows the user's favorite words in a RecyclerView under a toolbar with search, sort and edit
 * actions, and keeps the chosen sort order in shared preferences. onCreateView builds the binding
 * and an initially empty WordListAdapter. onViewCreated then wires the toolbar menu, observes
 * favoriteViewModel.favoriteItems for the view's lifetime and passes the saved sort to the view
 * model, and onResume asks the view model to refresh. getSavedSort and saveSort read and write the
 * stored sort under the key "FAVORITE_ITEM_SORT".
 */
package com.fenlatec.aiabidan.ui.favorite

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
import com.fenlatec.aiabidan.databinding.FragmentFavoriteBinding
import com.fenlatec.progressretryemptyview.ProgressRetryEmptyView
import app.ui.listeners.FavoriteMenuListener
import listeners.ItemEditListener
import listeners.WordListListener
import app.main.ToolbarFragment
import preferences.savePreference
import app.search.FavoritesViewModel
import app.sorting.FavoriteSortType as FavoriteSortOrder
import util.prepareActivity
import ui.wordlist.WordListAdapter

class FavoriteFragment : ToolbarFragment() {

    /**
     * Assigned in onCreateView; onViewCreated reads binding.toolbar, so it depends on that call
     * order.
     */
    lateinit var binding: FragmentFavoriteBinding

    /** SearchView in the toolbar  */
    lateinit var mSearchView: SearchView
    /**
     * These menu items are assigned in onViewCreated from the toolbar's menu; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var menuSearch: MenuItem
    lateinit var menuSort: MenuItem
    lateinit var menuEdit: MenuItem

    /**
     * The viewModels() delegate scopes this to the fragment, so it survives recreation of the view
     * but not of the fragment.
     */
    val favoriteViewModel: FavoritesViewModel by viewModels()
    lateinit var favoriteAdapter: WordListAdapter
    lateinit var progressRetryEmptyView: ProgressRetryEmptyView

    /**
     * Each listener is built with this fragment when the fragment is constructed, before any view
     * exists; itemClickListener goes to the adapter and queryTextListener to the SearchView.
     */
    val itemClickListener = WordListListener(this, 0)
    val queryTextListener = WordListListener(this, 0)
    val itemEditListener = ItemEditListener(this, 0)

    fun getSavedSort(): FavoriteSortOrder {
        val mContext = requireActivity()
        // Default value is BY_DATE_DESCENDING
        val sharedPreferencesSort =
            mContext.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE)
        // This reads the "com.fenlatec.aiabidan" file in private mode, not the default preferences
        // file.
        val sort =
            sharedPreferencesSort.getString("FAVORITE_ITEM_SORT", "BY_DATE_DESCENDING")
        // Compares the stored string with enum names exactly: a stored "BY_DATE_DESCENDING"
        // returns that constant if the enum has it, while an unknown value falls through to
        // ALPHABETICALLY_ASCENDING.
        for (e in FavoriteSortOrder.values()) {
            if (e.name == sort) {
                return e
            }
        }
        return FavoriteSortOrder.ALPHABETICALLY_ASCENDING
    }

    fun saveSort(sortOrder: FavoriteSortOrder) {
        val mContext = requireActivity()
        // Stores the enum's name, the string getSavedSort compares against; getSavedSort finds it
        // only if it lands in the "com.fenlatec.aiabidan" file.
        savePreference(
            mContext,
            "FAVORITE_ITEM_SORT",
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
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)

        // Set up the recycler view
        favoriteAdapter = WordListAdapter(requireContext(), ArrayList<Any>(), itemClickListener)
        // Must come before the adapter is attached below, because RecyclerView.Adapter rejects a
        // change to stable ids once it has observers.
        favoriteAdapter.setHasStableIds(true)
        progressRetryEmptyView = binding.progressRetryEmptyView
        binding.recyclerView.apply {
            // Declares that item changes never resize the RecyclerView itself, so updates skip a
            // layout pass of its parent.
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views that can return without rebinding before they
            // go to the pool.
            setItemViewCacheSize(20)
            // A pool of its own, not shared with any other list.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            itemAnimator = DefaultItemAnimator()
            adapter = favoriteAdapter
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, which follows onViewCreated, so the
        // observer is already registered when refreshed data arrives.
        favoriteViewModel.refreshFavorites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer uses viewLifecycleOwner, so it stops with this view and a recreated view
        // registers exactly one new observer; the saved sort is passed only after that observer is
        // in place.
        super.onViewCreated(view, savedInstanceState)
        // Handling menu items
        val toolbar = binding.toolbar
        // search
        menuSearch = toolbar.menu.findItem(R.id.menu_item_favorite_action_search)
        val manager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The cast throws if the menu item's action view is missing or is not a SearchView.
        mSearchView = menuSearch.actionView as SearchView
        mSearchView.setSearchableInfo(manager.getSearchableInfo(requireActivity().componentName))
        mSearchView.queryHint = getString(R.string.hint_favorite_search)
        // Removes the default width cap so the expanded search field can span the toolbar.
        mSearchView.maxWidth = Int.MAX_VALUE
        mSearchView.setOnQueryTextListener(queryTextListener)
        // sort
        menuSort = toolbar.menu.findItem(R.id.menu_item_favorite_action_sort)
        // edit
        menuEdit = toolbar.menu.findItem(R.id.menu_item_favorite_action_edit)
        // Set menu item click listener
        toolbar.setOnMenuItemClickListener(FavoriteMenuListener(this, 0))

        // Observe all favorite entries
        favoriteViewModel.favoriteItems
            .observe(
                viewLifecycleOwner,
                ObserverAdapter(4, ActivityObserver(this, 8))
            )

        // Get saved sort
        favoriteViewModel.setSortType(getSavedSort())
    }
}
