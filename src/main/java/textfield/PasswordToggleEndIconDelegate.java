/*
 * Abstract holder of the field's EditText and of a hook that redraws the toggle icon.
 */
package textfield;

import android.widget.EditText;

/** A text field's password toggle end icon. */
public abstract class PasswordToggleEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
