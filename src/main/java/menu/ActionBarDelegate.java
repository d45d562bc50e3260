/*
 * Abstract view of an AppCompat delegate that exposes only its window callback and the step that
 * closes an open action menu.
 */
package menu;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** An AppCompat delegate: its window callback and the closing of its action menu. */
public abstract class ActionBarDelegate {
    public abstract Window.Callback getWindowCallback();

    public abstract void checkCloseActionMenu(MenuBuilder menu);
}
