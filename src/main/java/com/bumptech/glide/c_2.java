package com.bumptech.glide;

import android.view.MenuItem;

import androidx.navigation.ui.NavigationUI;

import navigation.HostController;

/**
 * Library helpers under a short name.
 */
public final class c_2 {
    private c_2() {
    }

    public static boolean n(final MenuItem item, final HostController controller) {
        return NavigationUI.onNavDestinationSelected(item, controller.navController);
    }
}
