// Stand-in for Firebase Remote Config (not served here): fetchAndActivate reads the values from the
// properties file that the system property aiabidan.remoteconfig names (none by default: every
// value is then its default); a file that cannot be read fails the fetch as a network error would.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile Properties values = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(final FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Fetches on every call here; Firebase skips fetches within the minimum fetch interval.
     */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        final String file = System.getProperty("aiabidan.remoteconfig");
        if (file == null) {
            result.setResult(false);
            return result.getTask();
        }
        new Thread(() -> {
            final Properties fetched = new Properties();
            try (Reader reader = new FileReader(file)) {
                fetched.load(reader);
                values = fetched;
                result.setResult(true);
            } catch (IOException e) {
                result.setException(new FirebaseRemoteConfigClientException("The fetch failed", e));
            }
        }).start();
        return result.getTask();
    }

    public boolean getBoolean(final String key) {
        // Only "true", in any case, reads as true here; Firebase also takes 1, t, yes, y and on.
        return Boolean.parseBoolean(values.getProperty(key, "false"));
    }
}
