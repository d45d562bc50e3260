/*
 * Holds the sign-in screen's views as final typed fields, each set once by the constructor. The
 * parameters come in a different order from the field declarations, so callers must follow the
 * parameter order.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;

public final class SignInBinding {
    public final ConstraintLayout contentLayout;
    public final Button cancelButton;
    public final Button confirmButton;
    public final ConstraintLayout headerLayout;
    public final ImageView iconImage;
    public final TextView messageText;
    public final ConstraintLayout rootLayout;
    public final SignInButton signInButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout footerLayout;

    /**
     * Four parameters are ConstraintLayouts, three are TextViews and two are Buttons, so passing
     * two of one type in swapped order compiles and quietly binds the wrong view.
     */
    public SignInBinding(ConstraintLayout root, ConstraintLayout content, TextView title,
                         SignInButton signIn, ConstraintLayout footer, Button cancel,
                         Button confirm, ConstraintLayout header, MaterialToolbar toolbar,
                         TextView subtitle, TextView message, ImageView icon) {
        this.rootLayout = root;
        this.contentLayout = content;
        this.titleText = title;
        this.signInButton = signIn;
        this.footerLayout = footer;
        this.cancelButton = cancel;
        this.confirmButton = confirm;
        this.headerLayout = header;
        this.toolbar = toolbar;
        this.subtitleText = subtitle;
        this.messageText = message;
        this.iconImage = icon;
    }
}
