package preference;

import android.content.Context;

public final class PreferenceDefaults {
    private PreferenceDefaults() {
    }

    /** The name of the default shared preferences, as androidx.preference names them. */
    public static String defaultName(final Context context) {
        return context.getPackageName() + "_preferences";
    }
}
