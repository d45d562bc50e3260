/*
 * Offers only the constructor taking attributes, the one layout inflation calls, so it is created
 * from XML.
 */
package checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A list row's selection box in edit mode. */
public final class EditCheckBox extends AppCompatCheckBox {
    public EditCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
