/*
 * Sets up Android text-to-speech for the details screen. Once the engine reports its init status,
 * it applies the user's saved voice settings and shows or hides the fragment's speak menu item.
 * The constructor starts the engine with this object as its listener, so onInit runs later, after
 * the engine has initialised. If initListener is still null at that point, the menu is left
 * untouched. ttsReady becomes true only when init succeeds, the saved locale is available and no
 * settings step throws.
 */
package app.details.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;

import com.fenlatec.aiabidan.ui.details.DetailsFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TextToSpeechHelper implements TextToSpeech.OnInitListener {
    public String voiceService;
    public boolean ttsReady;
    public DetailsFragmentHolder initListener;
    public final boolean checkHuawei;
    public final Context context;

    public final TextToSpeech tts;

    public TextToSpeechHelper(Context context) {
        this.checkHuawei = false;
        this.context = context;
        // Passing this registers onInit as the init callback; the engine can be configured only
        // after onInit reports success.
        tts = new TextToSpeech(this.context, this);
    }

    @Override
    public final void onInit(int status) {
        // Optionally treat speech as unavailable on Huawei devices
        if (this.checkHuawei) {
            String manufacturer = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            // Lower-casing with Locale.ENGLISH keeps the comparison independent of the device's
            // default locale, whose case rules can differ (for example, Turkish dotless i).
            String lowerCase = manufacturer.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerCase, "huawei")) {
                this.ttsReady = false;
                return;
            }
        }

        this.ttsReady = status == TextToSpeech.SUCCESS;
        if (this.ttsReady) {
            try {
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Locale locale = null;
                // Any unrecognised value, including the "Default" fallback, maps to
                // Locale.ENGLISH.
                switch (defaultSharedPreferences.getString("key_voice_services", "Default")) {
                    case "en-US":
                        locale = Locale.US;
                        break;
                    case "en-GB":
                        locale = Locale.UK;
                        break;
                    default:
                        locale = Locale.ENGLISH;
                }
                Intrinsics.checkNotNullExpressionValue(locale, "applicationSettingUtils.voiceServicesLocate");
                // Pitch and rate are stored as percentages
                float pitch = 0.01f;
                int pitchSetting = defaultSharedPreferences.getInt("key_voice_pitch", 100);
                if (pitchSetting > 0) {
                    // For example, a saved 150 gives pitch 1.5. A saved 100 gives 1.0, which is
                    // left as the engine default. A saved 0 or a negative value keeps the 0.01
                    // floor.
                    pitch = pitchSetting / 100.0f;
                }
                boolean defaultPitch = (pitch == 1.0f);
                if (!defaultPitch) {
                    tts.setPitch(pitch);
                }
                // Rate follows the same percentage rule as pitch, so a saved 80 becomes 0.8 and a
                // saved 0 stays at 0.01.
                float rate = 0.01f;
                int rateSetting = defaultSharedPreferences.getInt("key_voice_rate", 100);
                if (rateSetting > 0) {
                    rate = rateSetting / 100.0f;
                }
                boolean defaultRate = (rate == 1.0f);
                if (!defaultRate) {
                    tts.setSpeechRate(rate);
                }
                int availability = tts.isLanguageAvailable(locale);
                // A non-negative result means the language is available, possibly matched only by
                // its base language or country. Negative codes such as LANG_MISSING_DATA or
                // LANG_NOT_SUPPORTED leave speech disabled.
                if (availability >= 0) {
                    tts.setLanguage(locale);
                } else {
                    ttsReady = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ttsReady = false;
            }
        }
        // Runs whether or not init succeeded, so a failed engine hides the speak item.
        if (this.initListener != null) {
            DetailsFragment fragment = this.initListener.fragment;
            boolean visibility;
            // If the speak menu item has not been created yet, the visibility update is skipped.
            if (fragment.speakItem != null) {
                visibility = Intrinsics.areEqual(fragment.getViewModel().allChecked.getValue(), Boolean.TRUE);
                MenuItem menuSound = this.initListener.fragment.speakItem;
                if (menuSound != null) {
                    // The item is shown only when speech is ready and the view model's allChecked
                    // value is true; a null or false allChecked hides it.
                    menuSound.setVisible((this.ttsReady && visibility));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuSound");
                    throw null;
                }
            }
        }
    }
}
