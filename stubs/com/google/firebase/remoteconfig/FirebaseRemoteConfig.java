// Stand-in for Firebase Remote Config (not served here): keeps the settings it is given.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(final FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }
}
