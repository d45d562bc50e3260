// Stand-in for Google Sign-In (play-services-auth, not served here): the signed-in account is the
// one whose email the system property aiabidan.account names, none by default; signing out forgets
// it until the next interactive sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static boolean signedOut;

    private GoogleSignIn() {
    }

    private static GoogleSignInAccount configured() {
        final String email = System.getProperty("aiabidan.account");
        return email == null || email.isEmpty() ? null : new GoogleSignInAccount(email);
    }

    public static GoogleSignInAccount getLastSignedInAccount(final Context context) {
        return signedOut ? null : configured();
    }

    public static boolean hasPermissions(final GoogleSignInAccount account, final Scope... scopes) {
        // Here any non-null account counts as granted every scope, while the library checks the
        // scopes the account was actually granted.
        return account != null;
    }

    public static GoogleSignInClient getClient(final Context context, final GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** The result of the sign-in screen: the configured account, or a failure when there is none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(final Intent data) {
        // The intent is ignored here, while the library reads the sign-in result from it.
        final GoogleSignInAccount account = configured();
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        signedOut = false;
        return Tasks.forResult(account);
    }
}
