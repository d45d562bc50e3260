/*
 * Drives a first launch end to end: the intent started by the splash screen opens the language
 * screen, and tapping the Myanmar button stores "my" and starts data processing, which then starts
 * the main screen. Each hop is read through next(), which polls the activity for its next started
 * intent while letting the main looper advance, because the processing step does not finish within
 * one frame. After the chain, the test checks the first-run values in the app's private
 * preferences and queries the dictionary database for an asset word and an empty history table.
 */
package com.fenlatec.aiabidan.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.aiabidan.ui.dataprocessing.DataProcessingActivity;
import com.fenlatec.aiabidan.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Polls up to 200 times, pausing 50 ms and advancing the main looper by 50 ms each round, so
     * it allows about 10 seconds in all; it returns null if no activity was started in that time.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            // The real sleep lets work on other threads progress, and the looper idle then runs
            // main-thread callbacks posted or delayed within that 50 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return null;
    }

    @Test
    public void firstRunChoosesLanguageThenPreparesTheDictionary() throws Exception {
        Screens.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The language activity is built from the very intent the splash started, so it sees the
        // same extras a real launch would pass.
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next(splash)).setup().get();
        language.findViewById(R.id.btn_myanmar).performClick();
        Context context = language.getApplicationContext();
        assertEquals("my", PreferenceManager.getDefaultSharedPreferences(context).getString("key_language", null));

        // Read from the language activity because the processing screen is started by that tap,
        // not by the splash.
        Intent processing = next(language);
        assertEquals(DataProcessingActivity.class.getName(), processing.getComponent().getClassName());
        DataProcessingActivity activity = Robolectric.buildActivity(DataProcessingActivity.class, processing).setup().get();
        Intent main = next(activity);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The defaults are the opposite of the expected values (true and 0), so both assertions
        // pass only if processing actually wrote the keys.
        assertFalse(context.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE).getBoolean("FIRST_APP_LOAD", true));
        assertEquals(1, context.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE).getInt("LAST_DATABASE_VERSION", 0));

        // The dictionary came from the bundled asset, and Room's own tables are in place.
        try (Cursor cursor = DictionaryHelper.getDatabase(context).query("SELECT definition FROM table_one WHERE word = 'book'", null)) {
            cursor.moveToFirst();
            assertEquals("(n) စာအုပ်", cursor.getString(0));
        }
        // A count of 0 proves the history table exists; querying a missing table would throw
        // instead.
        try (Cursor cursor = DictionaryHelper.getDatabase(context).query("SELECT COUNT(*) FROM history", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
    }
}
