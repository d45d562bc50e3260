package com.fenlatec.aiabidan.application

import android.app.Application
import app.telemetry.Analytics
import app.telemetry.AnalyticsTracker

class MainApplication : Application() {
    lateinit var analyticsHelper: Analytics

    override fun onCreate() {
        super.onCreate()
        analyticsHelper = AnalyticsTracker()
    }
}
