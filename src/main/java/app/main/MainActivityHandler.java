package app.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.fenlatec.aiabidan.ui.MainActivity;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles drawer menu selections and the notification permission result for MainActivity.
 */
public final class MainActivityHandler implements ActivityResultCallback<Object>, NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public MainActivityHandler(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem menuItem) {
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        final NavController navController = activity.navController;
        // A missing navController or drawer ends in throwUninitializedPropertyAccessException and
        // throw null, never in a quiet return.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavigationUI.onNavDestinationSelected(menuItem, navController);
        final DrawerLayout drawerLayout = activity.drawerLayout;
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDrawerLayout");
        throw null;
    }

    @Override
    public final void onActivityResult(final Object o) {
        // o is the Boolean grant result; true needs no action.
        final boolean booleanValue = (Boolean) o;
        final MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!booleanValue) {
            final int sdkInt = Build.VERSION.SDK_INT;
            // The API 23 check comes first, so the permission calls are never made on older
            // releases. The request is relaunched only on API 33+, when the permission is not
            // granted and a rationale is due; a permanent denial is not asked again.
            if (sdkInt >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) && sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
