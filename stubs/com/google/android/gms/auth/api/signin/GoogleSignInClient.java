// Stand-in for Google Sign-In's client (play-services-auth, not served here).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    public final GoogleSignInOptions options;

    GoogleSignInClient(final GoogleSignInOptions options) {
        this.options = options;
    }

    /** The sign-in screen's intent; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public Task<Void> signOut() {
        GoogleSignIn.signedOut = true;
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        // Only signs out, while the library's revokeAccess also revokes the scopes the app was
        // granted.
        return signOut();
    }
}
