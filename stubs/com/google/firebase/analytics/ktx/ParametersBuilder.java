// Stand-in for Firebase Analytics' ParametersBuilder (not served here): builds the event's Bundle.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    /**
     * Takes only String values here, while the library also takes numbers and bundles.
     */
    public void param(final String key, final String value) {
        bundle.putString(key, value);
    }

    public Bundle getBundle() {
        return bundle;
    }
}
