/*
 * Shows the preferences from R.xml.preferences under a toolbar the fragment adds itself, since
 * PreferenceFragmentCompat supplies none. The two list preferences take their summary from a
 * shared DictionaryHelper, and the toolbar is wired to navigation through the activity's
 * ToolbarHost, so the hosting activity must implement it or the cast throws.
 */
package com.fenlatec.aiabidan.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import app.dictionary.support.DictionaryHelper
import com.fenlatec.aiabidan.R
import host.ToolbarHost

/** The settings, each list showing its choice as its summary. */
class SettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        val summary = DictionaryHelper(20)
        // The safe call skips a key missing from the XML instead of failing.
        for (key in listOf("key_text_size", "key_voice_services")) {
            findPreference<ListPreference>(key)?.setSummaryProvider { summary.provideSummary(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with container for its layout params but not attached; the LinearLayout below
        // becomes its parent.
        val toolbar = inflater.inflate(R.layout.toolbar, container, false) as Toolbar
        (requireActivity() as ToolbarHost).setupToolbar(toolbar)
        // Stacks the toolbar above the preference list.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(list)
        }
    }
}
