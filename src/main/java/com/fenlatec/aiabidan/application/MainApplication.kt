/*
 * At process start, before any activity runs, creates the analytics tracker and schedules the
 * remote config work. analyticsHelper is lateinit, so reading it before onCreate throws
 * UninitializedPropertyAccessException.
 */
package com.fenlatec.aiabidan.application

import android.app.Application
import androidx.work.Configuration
import app.dictionary.support.DictionaryHelper
import app.telemetry.Analytics
import app.telemetry.AnalyticsTracker

class MainApplication : Application(), Configuration.Provider {
    lateinit var analyticsHelper: Analytics

    // WorkManager starts on first use with this configuration.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        analyticsHelper = AnalyticsTracker()
        DictionaryHelper.scheduleRemoteConfigWork(this)
    }
}
