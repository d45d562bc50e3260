/*
 * Offers two buttons, each saving a language code in the default shared preferences and moving on
 * to DataProcessingActivity.
 */
package com.fenlatec.aiabidan.ui.language

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.fenlatec.aiabidan.R
import com.fenlatec.aiabidan.ui.dataprocessing.DataProcessingActivity

/**
 * The first-run screen: the person picks the language the dictionary is shown in.
 */
class LanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        requireViewById<Button>(R.id.btn_english).setOnClickListener { choose("en") }
        requireViewById<Button>(R.id.btn_myanmar).setOnClickListener { choose("my") }
    }

    private fun choose(language: String) {
        // apply writes to disk in the background, but the value is already readable in memory when
        // the next screen starts.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("key_language", language).apply()
        startActivity(Intent(this, DataProcessingActivity::class.java))
        // Finishing removes this screen, so going back from the next one does not return here.
        finish()
    }
}
