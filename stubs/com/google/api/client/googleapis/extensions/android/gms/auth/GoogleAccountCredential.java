// Stand-in for the Google account credential (it needs play-services-auth, not served here): each
// Drive request names the signed-in account as its bearer.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.content.Context;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

public final class GoogleAccountCredential implements HttpRequestInitializer {
    public String accountName;

    public GoogleAccountCredential(final Context context, final String scope) {
    }

    @Override
    public void initialize(final HttpRequest request) {
        // The library puts an OAuth access token here, not the account name.
        request.getHeaders().setAuthorization("Bearer " + accountName);
    }
}
