// Stand-in for Firebase Cloud Messaging's message (not served here): the message's data pairs.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(final Bundle bundle) {
        for (final String key : bundle.keySet()) {
            // Keeps every extra; Firebase drops its reserved keys.
            data.put(key, String.valueOf(bundle.get(key)));
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
