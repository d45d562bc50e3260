/*
 * Routes each launch. It installs a splash screen chosen by API level, then opens LanguageActivity
 * on a first launch or when the stored database version is not 1. Otherwise it applies the user's
 * text size choice to the font scale and opens MainActivity. Launch flags live in the private
 * preferences file named after the package, while the text size choice comes from the default
 * shared preferences.
 */
package com.fenlatec.aiabidan.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import fontscale.FontScaleHelper;

import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.aiabidan.ui.language.LanguageActivity;

import splash.SplashExitAnimation;
import splash.SplashScreenApi31;
import splash.SplashScreenDelegate;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenDelegate splashScreen;
        // API 31 (S) and later get SplashScreenApi31, and older releases use the base
        // SplashScreenDelegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenDelegate(this);
        }
        splashScreen.install();
        super.onCreate(savedInstanceState);
        splashScreen.setExitAnimationListener(new SplashExitAnimation(5));
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // FIRST_APP_LOAD defaults to true, so a missing flag counts as a first launch and goes to
        // LanguageActivity.
        if (!getSharedPreferences("com.fenlatec.aiabidan", MODE_PRIVATE).getBoolean(
                "FIRST_APP_LOAD", true)) {
            // A missing LAST_DATABASE_VERSION reads as 0, which also routes to LanguageActivity.
            Integer databaseVersion =
                    getSharedPreferences("com.fenlatec.aiabidan",
                            MODE_PRIVATE).getInt("LAST_DATABASE_VERSION", 0);
            //noinspection AutoBoxing
            if (databaseVersion != 1) {
                startActivity(new Intent(this, LanguageActivity.class));
                finish();
            } else {
                String textSize = sp.getString("key_text_size", "Default");
                float scale =
                        Settings.System.getFloat(this.getContentResolver(),
                                Settings.System.FONT_SCALE, 1.0F);
                // The multiplier stacks on the system scale: a system value of 1.1 with "Largest"
                // gives 1.43, while "Default" or any other value leaves the scale unchanged.
                switch (textSize) {
                    case "Largest" -> scale = 1.3F * scale;
                    case "Large" -> scale = 1.15F * scale;
                }
                // The system value is read again here, so FontScaleHelper runs only when a
                // multiplier changed the scale.
                if (Settings.System.getFloat(this.getContentResolver(),
                        Settings.System.FONT_SCALE, 1.0F) != scale) {
                    FontScaleHelper.apply(this, scale);
                }
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, LanguageActivity.class));
            finish();
        }
    }
}
