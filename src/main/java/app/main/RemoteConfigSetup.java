/*
 * A one-argument Kotlin lambda that configures a FirebaseRemoteConfigSettings.Builder for the main
 * activity. It sets a 600-second minimum fetch interval and drops it to zero when the default
 * shared preference remote_config_stale is true, then returns Unit.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.fenlatec.aiabidan.ui.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSetup extends Lambda<Object> implements Function1<Object, Object> {

    public final MainActivity activity;

    public RemoteConfigSetup(final MainActivity activity) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) o;
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        builder.setMinimumFetchIntervalInSeconds(600L);
        final Context applicationContext = this.activity.getApplicationContext();
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(applicationContext)");
        if (sharedPreferences.getBoolean("remote_config_stale", false)) {
            // Overwrites the 600 set above, so a stale flag lets the next fetch skip the interval;
            // the flag is only read here, not cleared.
            builder.setMinimumFetchIntervalInSeconds(0L);
        }
        return Unit.INSTANCE;
    }
}
