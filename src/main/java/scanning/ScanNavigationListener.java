/*
 * Opens the navigation drawer from any view by finding the drawer by id in that view's root
 * hierarchy.
 */
package scanning;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenlatec.aiabidan.R;

/** The scan screen's bottom bar navigation button: it opens the drawer. */
public final class ScanNavigationListener implements View.OnClickListener {
    public final int kind;

    public ScanNavigationListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(final View view) {
        final DrawerLayout drawer = view.getRootView().findViewById(R.id.drawer_layout);
        // The drawer is absent when the view is not inside a drawer layout, and the click then
        // does nothing.
        if (drawer != null) {
            // START opens the drawer on the leading side, which becomes the right side in
            // right-to-left layouts.
            drawer.openDrawer(Gravity.START);
        }
    }
}
