/*
 * On each NavController destination change, records the new destination id in
 * MainActivity.selectedDestination and unlocks the activity's drawer.
 */
package app.main;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.fenlatec.aiabidan.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangedListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle bundle) {
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The field is overwritten on every call, so it holds the id of the latest destination
        // reported here.
        activity.selectedDestination = destination.getId();
        final DrawerLayout drawerLayout = activity.drawerLayout;
        if (drawerLayout != null) {
            // Every destination change unlocks the drawer again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            return;
        }
        // With no drawerLayout the listener throws an uninitialized-property error naming
        // mDrawerLayout instead of returning, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
        throw null;
    }
}
