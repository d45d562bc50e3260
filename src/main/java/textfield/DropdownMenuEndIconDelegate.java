/*
 * Keeps the dropdown state as plain mutable fields, plus an abstract toggle for the popup.
 */
package textfield;

/** A text field's dropdown end icon: whether its popup is dirty, and when it last opened. */
public abstract class DropdownMenuEndIconDelegate {
    public boolean dropdownPopupDirty;
    public long dropdownPopupActivatedAt;

    public abstract void showHideDropdown();
}
