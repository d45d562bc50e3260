package com.bumptech.glide;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import navigation.HostController;

/**
 * Library helpers under a short name.
 */
public final class c_2 {
    /** The JSON factories of the mTLS metadata and of the Drive client. */
    public static final com.google.api.client.json.JsonFactory a = com.google.api.client.json.gson.GsonFactory.getDefaultInstance();
    public static final com.google.api.client.json.JsonFactory b = com.google.api.client.json.gson.GsonFactory.getDefaultInstance();
    private c_2() {
    }

    /** Glide's thread-safe pool (library code this app does not use). */
    public static Object r(final int size, final g.v0_2 factory) {
        throw new UnsupportedOperationException();
    }

    public static kotlinx.coroutines.CoroutineScope j(final androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static boolean n(final MenuItem item, final HostController controller) {
        return NavigationUI.onNavDestinationSelected(item, controller.navController);
    }
}
