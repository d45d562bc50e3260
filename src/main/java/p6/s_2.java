package p6;

import android.widget.EditText;

/** A text field's password toggle end icon. */
public abstract class s_2 {
    public EditText f;

    public abstract void q();
}
