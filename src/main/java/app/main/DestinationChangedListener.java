package app.main;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenlatec.aiabidan.ui.MainActivity;

import java.util.LinkedHashSet;

import k8.p_2;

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
        final LinkedHashSet topLevelDestinationIds = MainActivity.topLevelDestinationIds;
        final MainActivity activity = this.activity;
        p_2.m(activity, "this$0");
        p_2.m(destination, "destination");
        // Records the destination id as the current selection before the drawer is touched.
        activity.selectedDestination = destination.id;
        final DrawerLayout drawerLayout = activity.drawerLayout;
        if (drawerLayout != null) {
            // 0 is DrawerLayout's unlocked mode, so every destination change unlocks the drawer
            // again.
            drawerLayout.setDrawerLockMode(0);
            return;
        }
        p_2.c0("mDrawerLayout");
        throw null;
    }
}
