/*
 * Holds the MenuBuilder that a cascading popup shows for one of its entries.
 */
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** A cascading menu's entry. */
public abstract class CascadingMenuInfo {
    public MenuBuilder menu;
}
