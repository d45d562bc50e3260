/*
 * Captures the arguments of a deferred submenu open so the work can be posted to a handler and run
 * later.
 */
package menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** The delayed submenu opener (library code this app does not use). */
public final class SubmenuRunnable implements Runnable {
    public final Object[] parts;

    public SubmenuRunnable(final Object owner, final CascadingMenuInfo next, final MenuItem item, final MenuBuilder menu,
            final int kind) {
        // The order is fixed as owner, next, item, menu, kind, and kind is boxed to an Integer, so
        // readers index and cast by position.
        this.parts = new Object[] {owner, next, item, menu, kind};
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
