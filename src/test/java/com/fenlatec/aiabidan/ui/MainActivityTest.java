/*
 * Robolectric tests of the main activity. On start it shows the search destination, asks once for
 * the notification permission and sets a 600 s minimum fetch interval on remote config. A
 * recreation keeps the destination and makes no new request, and picking a drawer item closes the
 * drawer.
 */
package com.fenlatec.aiabidan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.Gravity;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnSearchAndAsksForNotifications() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(R.id.navigation_search, activity.selectedDestination);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        // A denial with no rationale due is final: the app does not ask again.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // The same request object is still the last one, so the denial led to no second request.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(600L, FirebaseRemoteConfig.getInstance().settings.minimumFetchIntervalInSeconds);
        // Turning the phone with the request still open does not ask again.
        MainActivity turned = controller.recreate().get();
        assertEquals(R.id.navigation_search, turned.selectedDestination);
        // The recreated activity has its own shadow, so null means it made no request of its own.
        assertNull(shadowOf(turned).getLastRequestedPermission());
    }

    @Test
    public void drawerSelectionClosesTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // False opens without animation, so the drawer is open at once.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Runs the navigation view's item handling as a tap on the item would.
        navigationView.getMenu().performIdentifierAction(R.id.navigation_search, 0);
        // The drawer slides shut as frames are drawn.
        Screens.frames(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }
}
