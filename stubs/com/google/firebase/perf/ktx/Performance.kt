// Stand-in for Firebase Performance Monitoring's Kotlin extensions (not served here).
@file:JvmName("PerformanceKt")

package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
