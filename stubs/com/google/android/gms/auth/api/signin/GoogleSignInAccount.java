// Stand-in for Google Sign-In's account (play-services-auth, not served here).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public final class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(final String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /** The part of the email before the @. */
    public String getDisplayName() {
        // The library gives the profile's display name here, not a part of the email.
        return email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
