package p6;

import android.widget.EditText;

/** A text field's clear-text end icon. */
public abstract class d_2 {
    public EditText i;

    public abstract void q();
}
