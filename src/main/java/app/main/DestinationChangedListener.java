package app.main;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenlatec.aiabidan.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import navigation.Destination;
import navigation.DestinationListener;
import navigation.NavigationController;

public final class DestinationChangedListener implements DestinationListener {
    public final MainActivity activity;

    public DestinationChangedListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavigationController controller, final Destination destination, final Bundle bundle) {
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Records the destination id as the current selection before the drawer is touched.
        activity.selectedDestination = destination.id;
        final DrawerLayout drawerLayout = activity.drawerLayout;
        if (drawerLayout != null) {
            // Every destination change unlocks the drawer again.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
        throw null;
    }
}
