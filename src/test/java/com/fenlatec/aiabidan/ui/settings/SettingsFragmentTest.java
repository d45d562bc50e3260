/*
 * Opens Settings from the drawer and checks the list summaries, that a text-size choice is stored
 * and applied as a font scale by the next splash, and that voice language and rate reach the
 * speech engine when a word's details screen opens. pick() reproduces what a list dialog does, so
 * the fragment's change listeners run as they would for a user.
 */
package com.fenlatec.aiabidan.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.Screens;
import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.aiabidan.ui.details.DetailsFragment;
import com.fenlatec.aiabidan.ui.splash.SplashActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private MainActivity activity;
    private SettingsFragment settings;

    private void start() {
        activity = Screens.main();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_settings, 0);
        Screens.idle();
        settings = (SettingsFragment) Screens.current(activity);
    }

    /** Picks a list entry as its dialog would: the change listeners hear it, then it is stored. */
    private void pick(String key, String value) {
        ListPreference preference = settings.findPreference(key);
        // A listener returning false vetoes the choice, and it is then not stored, as with the
        // real dialog.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
    }

    @Test
    public void eachListShowsItsChoiceAndTextSizeTakesEffectAtTheNextStart() {
        start();
        assertEquals("Default", settings.findPreference("key_text_size").getSummary().toString());
        // The language choice is not offered on this screen.
        assertNull(settings.findPreference("key_language"));
        assertEquals("Default", settings.findPreference("key_voice_services").getSummary().toString());

        pick("key_text_size", "Largest");
        assertEquals("Largest", settings.findPreference("key_text_size").getSummary().toString());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("Largest", preferences.getString("key_text_size", null));

        // Marks the app as past its first run with database version 1, so the new splash takes the
        // path that applies the stored text size.
        activity.getSharedPreferences("com.fenlatec.aiabidan", 0).edit()
                .putBoolean("FIRST_APP_LOAD", false).putInt("LAST_DATABASE_VERSION", 1).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // "Largest" maps to a font scale of 1.3 on the application's configuration.
        assertEquals(1.3f, activity.getApplication().getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void voiceChoicesReachTheSpeechEngine() {
        start();
        pick("key_voice_services", "en-GB");
        ((SeekBarPreference) settings.findPreference("key_voice_rate")).setValue(150);

        // Making the UK locale available lets the engine accept the en-GB choice.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        Bundle word = new Bundle();
        word.putString("reference_word", "book");
        DetailsFragment details = (DetailsFragment) Screens.open(activity, R.id.navigation_details_activity, word);
        TextToSpeech tts = details.textToSpeech.tts;
        // The init callback is fired by hand with SUCCESS, which is when the fragment applies the
        // language and rate.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        // The rate is read from TextToSpeech's private parameter bundle, where 150 must appear
        // under the rate key.
        Bundle engine = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(150, engine.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
    }
}
