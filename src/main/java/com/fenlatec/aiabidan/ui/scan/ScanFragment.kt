/*
 * Shows a list of search suggestions in a RecyclerView fed by a ScanResultAdapter, and logs a
 * "Scan" screen view to analytics. Three activity-result launchers are registered while the
 * fragment is being constructed. The view binding exists only between onCreateView and
 * onDestroyView, and the toolbar host only between onAttach and onDetach. On each resume, if the
 * view model already holds scanned words, loadWordDefinitions runs again on the IO dispatcher.
 * Changes to wordsLiveData are observed for the lifetime of the view.
 */
package com.fenlatec.aiabidan.ui.scan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ActivityObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.application.MainApplication
import com.fenlatec.aiabidan.databinding.FragmentScanBinding
import host.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import results.ScanResultAdapter
import scanning.ScanCallbacks
import scanning.ScanContract
import scanning.ScanItemListener
import scanning.ScanNavigationListener
import app.search.TextScanViewModel

class ScanFragment : Fragment() {

    val viewModel: TextScanViewModel by viewModels()
    /**
     * Non-null only from onCreateView until onDestroyView, and the !! reads in onViewCreated
     * depend on that order.
     */
    var binding: FragmentScanBinding? = null
    /**
     * Set only when the host Context implements ToolbarHost; otherwise the ?. call in
     * onViewCreated skips toolbar setup.
     */
    var callbacks: ToolbarHost? = null

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var resultAdapter: ScanResultAdapter

    val itemListener = ScanItemListener(this)
    /**
     * registerForActivityResult must be called before the fragment is created, which is why these
     * launchers are property initializers.
     */
    val takePictureLauncher = registerForActivityResult(ScanContract(2), ScanCallbacks(this, 0))
    val pickPhotoLauncher = registerForActivityResult(ScanContract(1), ScanCallbacks(this, 1))
    val requestPermissionLauncher = registerForActivityResult(ScanContract(0), ScanCallbacks(this, 2))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ToolbarHost) callbacks = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_scan, container, false)
        binding = FragmentScanBinding.bind(root)

        // The list starts empty, and stable IDs must be enabled before the adapter is attached
        // below.
        resultAdapter = ScanResultAdapter(requireContext(), mutableListOf(), itemListener).apply {
            setHasStableIds(true)
        }

        binding!!.rvScanSearchSuggestion.apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views ready to rebind, and the new pool is not shared
            // with other lists.
            setItemViewCacheSize(20)
            setRecycledViewPool(RecyclerView.RecycledViewPool())
            itemAnimator = DefaultItemAnimator()
            adapter = resultAdapter
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Reload only when the view model already holds words
            if (scannedWordsLiveData.value?.isNotEmpty() == true) {
                // The list is read on the main thread before the launch, so the IO coroutine works
                // with the words seen at resume time.
                val words = scannedWordsLiveData.value!!
                // The job belongs to the view model's scope, so it keeps running if the fragment's
                // view is destroyed.
                viewModelScope.launch(Dispatchers.IO) {
                    loadWordDefinitions(this@apply, words)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ((requireActivity().application as MainApplication).analyticsHelper).logScreenView(requireActivity(), "Scan")

        callbacks?.setupToolbar(binding!!.toolbar)

        binding!!.bottomAppBar.setNavigationOnClickListener(ScanNavigationListener(0))
        binding!!.bottomAppBar.setOnMenuItemClickListener(ScanCallbacks(this, 3))
        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        viewModel.wordsLiveData.observe(viewLifecycleOwner, ActivityObserver(this, 10))
    }
}
