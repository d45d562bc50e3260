package prefs;

import android.content.Context;

import preference.PreferenceDefaults;

public final class PrefsNameProvider {
    private PrefsNameProvider() {
    }

    public static String getName(final Context context) {
        return PreferenceDefaults.defaultName(context);
    }
}
