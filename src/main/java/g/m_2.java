package g;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An alert dialog; g() dismisses it. */
public final class m_2 extends AlertDialog {
    public m_2(final Context context) {
        super(context);
    }

    public final void g() {
        dismiss();
    }
}
