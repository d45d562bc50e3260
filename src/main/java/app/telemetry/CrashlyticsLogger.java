/*
 * Sends each logged error to Firebase Crashlytics as a recorded exception, with the tag, the
 * message, a fixed priority and a fixed user id attached as custom data.
 */
package app.telemetry;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsLogger extends Logger {
    @Override // app.log.Logger
    public final void log(String tag, String message, Exception e) {
        Intrinsics.checkNotNullParameter(message, "message");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance()");
        // always reported with priority 6 (error)
        crashlytics.setCustomKey("priority", 6);
        if (tag == null) {
            // setCustomKey gets an empty string in place of a null tag.
            tag = "";
        }
        crashlytics.setCustomKey("tag", tag);
        crashlytics.setCustomKey("message", message);
        crashlytics.setUserId("default_user");
        // Only the exception becomes a report; the keys and user id set above are attached to it.
        crashlytics.recordException(e);
    }
}
