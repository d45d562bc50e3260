/*
 * Runs account sign-in, sign-out and sync for a DriveViewModel, and logs a "Sync" screen view. A
 * progress dialog and a connection dialog are built with the view, and four view-model LiveData
 * sources feed SyncResultCallback instances tied to the view lifecycle. Sign-in and sign-out
 * clicks go through onClick, which launches the sign-in client's intent or starts sign-out with a
 * RevokeAccessListener on completion. The sync button has its own ActionClickListener. Every
 * onStart launches silentSignInAction on the IO dispatcher, and every onResume reloads the last
 * sign-in date.
 */
package com.fenlatec.aiabidan.ui.sync

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.application.MainApplication
import com.fenlatec.aiabidan.databinding.FragmentSyncBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.ui.listeners.DialogClickListener
import app.drive.DriveViewModel
import app.drive.RevokeAccessListener
import app.drive.SyncResultCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import host.ToolbarHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.details.listeners.ActionClickListener
import signin.SignInResultCallback
import app.telemetry.Analytics

class SyncFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read from onViewCreated onward.
     */
    lateinit var binding: FragmentSyncBinding
    val viewModel: DriveViewModel by viewModels()
    var callbacks: ToolbarHost? = null
    /**
     * Both dialogs are built in onCreateView, but no method in this class shows them.
     */
    lateinit var progressDialog: AlertDialog
    lateinit var connectionDialog: AlertDialog
    /**
     * Starts false, and only onViewCreated can set it to true; this class never resets it.
     */
    @JvmField var googlePlayAvailable = false
    /**
     * The cast in onViewCreated throws ClassCastException if the application is not a
     * MainApplication.
     */
    @JvmField var analyticsHelper: Analytics? = null

    /**
     * StartActivityForResult passes the raw ActivityResult to SignInResultCallback.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SignInResultCallback(this, 4))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ToolbarHost) callbacks = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val root = inflater.inflate(R.layout.fragment_sync, container, false)
        binding = FragmentSyncBinding.bind(root)

        val progressBuilder = MaterialAlertDialogBuilder(requireContext())
        progressBuilder.setMessage(R.string.progress_sync)
        // Not cancelable, so back or an outside tap cannot dismiss it, unlike the connection
        // dialog.
        progressBuilder.setCancelable(false)
        progressDialog = progressBuilder.create()
        val connectionBuilder = MaterialAlertDialogBuilder(requireContext())
        connectionBuilder.setMessage(R.string.check_internet_connection)
        connectionBuilder.setCancelable(true)
        connectionBuilder.setPositiveButton(android.R.string.ok, DialogClickListener(this, 3))
        connectionDialog = connectionBuilder.create()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsHelper = (requireActivity().application as MainApplication).analyticsHelper
        // Cannot be null here because it was assigned on the line above.
        analyticsHelper!!.logScreenView(requireActivity(), "Sync")

        callbacks?.setupToolbar(binding.toolbar)

        // Set when Google Play services report success on this device
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(viewModel.getApplication<Application>()) == ConnectionResult.SUCCESS) googlePlayAvailable = true

        viewModel.apply {
            // These observers live as long as this fragment's view.
            account.observe(viewLifecycleOwner, SyncResultCallback(this@SyncFragment, 0))
            lastSignInDate.observe(viewLifecycleOwner, SyncResultCallback(this@SyncFragment, 1))
            loading.observe(viewLifecycleOwner, SyncResultCallback(this@SyncFragment, 2))
            error.observe(viewLifecycleOwner, SyncResultCallback(this@SyncFragment, 3))
        }
        binding.apply {
            signInButton.setOnClickListener(this@SyncFragment)
            signOutButton.setOnClickListener(this@SyncFragment)
            // Sync clicks bypass onClick, which handles only the two sign buttons.
            syncButton.setOnClickListener(ActionClickListener(this@SyncFragment, 1))
        }
    }

    override fun onClick(v: View) {
        // Views with any other id are ignored.
        when (v.id) {
            R.id.sign_in_button -> signInLauncher.launch(viewModel.signInClient.value.signInIntent)

            // signOut returns a Task, and the listener runs only once sign-out has completed.
            R.id.sign_out_button -> viewModel.signInClient.value.signOut().addOnCompleteListener(RevokeAccessListener(viewModel, 0))
        }
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the date refreshes after returning to this screen.
        viewModel.loadLastSignInDate()
    }

    override fun onStart() {
        super.onStart()
        // The job is in the view model's scope and is not cancelled on onStop, so each restart
        // launches another attempt.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            silentSignInAction(viewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
