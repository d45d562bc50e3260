/*
 * Function0 whose invoke builds one value from owner, chosen by kind. Only kind 6 is tested; every
 * other kind takes the sign-in branch, so owner must then be a DriveViewModel or the cast throws.
 */
package app.ui;

import android.app.Application;

import app.details.listeners.ActionClickListener;
import app.drive.DriveViewModel;

import com.fenlatec.ipapronunciation.ui.IPAPronunciationFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import kotlin.jvm.functions.Function0;

/**
 * Values made on first use: kind 5 the Drive view model's sign-in client (email and the Drive
 * app-data scope), kind 6 the IPA chart's key listener.
 */
public final class FirstUseValues implements Function0 {
    public final Object owner;
    public final int kind;

    public FirstUseValues(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            // The IPA fragment is wrapped in an ActionClickListener of its kind 2.
            return new ActionClickListener((IPAPronunciationFragment) owner, 2);
        }
        // DEFAULT_SIGN_IN already asks for the basic profile; the email and the Drive app-data
        // scope are requested on top of it.
        final GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                .build();
        // Built on the view model's Application, so the client holds no activity.
        return GoogleSignIn.getClient(((DriveViewModel) owner).<Application>getApplication(), options);
    }
}
