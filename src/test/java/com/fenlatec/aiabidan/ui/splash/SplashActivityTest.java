/*
 * Checks where the splash screen sends the user: a first run, or any stored database version other
 * than 1, goes to the language screen, and a later run goes to the main screen with the font scale
 * taken from the text-size setting. launch() also requires the splash to finish itself, and
 * stored() writes the two values the routing reads.
 */
package com.fenlatec.aiabidan.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;


import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.aiabidan.ui.language.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must close itself on every path, not only start the next screen.
        assertTrue(splash.isFinishing());
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    private void stored(boolean firstLoad, int databaseVersion) {
        context.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE).edit()
                .putBoolean("FIRST_APP_LOAD", firstLoad).putInt("LAST_DATABASE_VERSION", databaseVersion).apply();
    }

    @Test
    public void firstRunGoesToLanguage() {
        // Nothing is stored, so the first-run value is absent.
        assertEquals(LanguageActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void otherDatabaseVersionGoesToLanguage() {
        // Version 2 is not the expected 1, so the user is routed back through language selection.
        stored(false, 2);
        assertEquals(LanguageActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void laterRunGoesToMainScaledByTextSize() {
        stored(false, 1);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("key_text_size", "Large").apply();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        // "Large" maps to a font scale of 1.15 on the context's configuration.
        assertEquals(1.15f, context.getResources().getConfiguration().fontScale, 0.001f);
    }
}
