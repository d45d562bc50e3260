/*
 * Holds state only and has no behaviour; the handler and the menu list are read and set from
 * outside.
 */
package menu;

import android.os.Handler;

import java.util.List;

/** A cascading menu popup: its submenu hover handler and the menus it shows. */
public abstract class CascadingMenuPopup {
    public Handler subMenuHoverHandler;
    public List<Object> showingMenus;
}
