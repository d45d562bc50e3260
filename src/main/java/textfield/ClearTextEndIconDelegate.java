/*
 * Abstract holder of the field's EditText and of a hook that redraws its icon.
 */
package textfield;

import android.widget.EditText;

/** A text field's clear-text end icon. */
public abstract class ClearTextEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
