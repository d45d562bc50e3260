package d6;

import android.content.Context;
import android.content.DialogInterface;

import g.m_2;

/**
 * A dialog builder: f() the message, a.k whether it can be cancelled, j() an OK button, h() its
 * listener; a() builds the dialog.
 */
public final class b_2 {
    public final Context context;
    public final Params a = new Params();
    private int message;
    private boolean positive;
    private DialogInterface.OnClickListener listener;

    public b_2(final Context context) {
        this.context = context;
    }

    public final void f(final int message) {
        this.message = message;
    }

    public final void j() {
        positive = true;
    }

    public final void h(final DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    public final m_2 a() {
        final m_2 dialog = new m_2(context);
        dialog.setMessage(context.getString(message));
        dialog.setCancelable(a.k);
        if (positive) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), listener);
        }
        return dialog;
    }

    public static final class Params {
        public boolean k;
    }
}
