package preferences

import android.content.Context

/** Stores a setting in the app's own preferences file, where the list screens read their sort. */
fun savePreference(context: Context, key: String, value: String) {
    context.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE).edit().putString(key, value).apply()
}
