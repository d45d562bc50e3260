/*
 * Models the chain of references from a toolbar action bar, through its decor toolbar, to the
 * ActionMenuView, together with the window callback that receives menu events.
 */
package menu;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

/** A toolbar action bar: its decor toolbar's menu view and window callback. */
public abstract class ToolbarActionBar {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    public abstract static class DecorToolbar {
        public ToolbarView toolbar;
    }

    public abstract static class ToolbarView {
        public ActionMenuView menuView;
    }
}
