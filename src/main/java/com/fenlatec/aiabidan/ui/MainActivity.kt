/*
 * Hosts the navigation graph and the drawer, sending drawer clicks and the permission result to
 * one MainActivityHandler and destination changes to a DestinationChangedListener. Fragments get
 * their toolbar wired to the shared nav controller through setupToolbar, so onCreate must have set
 * navController before any fragment calls it. On a fresh start on API 33 and later it asks for the
 * notification permission, and every start applies remote config settings built by
 * RemoteConfigSetup.
 */
package com.fenlatec.aiabidan.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.main.DestinationChangedListener
import app.main.MainActivityHandler
import app.main.RemoteConfigSetup
import app.main.ToolbarHost
import com.fenlatec.aiabidan.R
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class MainActivity : AppCompatActivity(), ToolbarHost {
    lateinit var drawerLayout: DrawerLayout
    lateinit var navController: NavController
    lateinit var permissionLauncher: ActivityResultLauncher<String>

    @JvmField
    var selectedDestination = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        drawerLayout = requireViewById(R.id.drawer_layout)
        // The NavHostFragment exists only after setContentView inflated the layout; the cast
        // throws if the id names another fragment.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController
        val handler = MainActivityHandler(this)
        requireViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(handler)
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))
        // Activity result launchers must be registered before the activity starts, which is why
        // this happens in onCreate.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { handler.onActivityResult(it) }
        // A null bundle means a fresh start, so the prompt is not repeated after rotation; below
        // API 33 the permission does not exist.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        @Suppress("UNCHECKED_CAST")
        val setup = RemoteConfigSetup(this) as FirebaseRemoteConfigSettings.Builder.() -> Unit
        Firebase.remoteConfig.setConfigSettingsAsync(remoteConfigSettings(setup))
    }

    /**
     * Falls back to the default only when the controller has no destination to go up to.
     */
    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()

    override fun setupToolbar(toolbar: Toolbar) {
        NavigationUI.setupWithNavController(
            toolbar, navController, AppBarConfiguration(topLevelDestinationIds, drawerLayout)
        )
    }

    companion object {
        /**
         * Only navigation_search counts as top level, so only it shows the drawer icon and every
         * other destination shows an up arrow.
         */
        @JvmField
        val topLevelDestinationIds = linkedSetOf(R.id.navigation_search)
    }
}
