/*
 * Reports each screen view to Firebase Analytics as two events. The screen_view event carries the
 * screen key, the caller's class and a local timestamp. The select_item event names the key as an
 * item whose content type is screen.
 */
package app.telemetry;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker implements Analytics {
    public final FirebaseAnalytics analytics;

    public AnalyticsTracker() {
        // Uses the Analytics instance of the default Firebase app, so Firebase must be initialised
        // before construction.
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        this.analytics = analytics;
    }

    @Override // app.telemetry.Analytics
    public final void logScreenView(FragmentActivity fragment, String key) {
        Bundle params = new Bundle();
        params.putString("screen_name", key);
        // getClass().toString() includes the class prefix, for example class app.ui.MainActivity,
        // rather than the bare name.
        params.putString("screen_class", fragment.getClass().toString());
        // Milliseconds, then the numeric offset and the zone's short name in parentheses, all in
        // the device's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS 'GMT'Z '('z')'");
        formatter.setTimeZone(TimeZone.getDefault());
        String format = formatter.format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(Date(System.currentTimeMillis()))");
        params.putString("timestamp", format);
        this.analytics.logEvent("screen_view", params);
        ParametersBuilder paramsBuilder = new ParametersBuilder();
        paramsBuilder.param("item_id", key);
        paramsBuilder.param("content_type", "screen");
        // The second event uses a fresh parameter set that holds only the key and the content
        // type.
        this.analytics.logEvent("select_item", paramsBuilder.getBundle());
    }
}
