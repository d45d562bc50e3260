// Stand-in for Firebase Remote Config's client exception (not served here).
package com.google.firebase.remoteconfig;

/**
 * Here Exception; Firebase's extends FirebaseRemoteConfigException.
 */
public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
