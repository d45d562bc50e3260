package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import com.fenlatec.aiabidan.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screens' observers; kind picks the owner and what a value does:
 * 7 the data processing activity, given its work's state.
 */
public class ActivityObserver implements Function1<Object, Object>, Observer<Object> {
    public final Object owner;
    public final int kind;

    public ActivityObserver(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object value) {
        switch (kind) {
            default: {
                // The dictionary is in place once the work succeeds: the next start goes straight
                // to the main window.
                final WorkInfo info = (WorkInfo) value;
                final Activity activity = (Activity) owner;
                if (info != null && info.getState() == WorkInfo.State.SUCCEEDED) {
                    activity.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE).edit()
                            .putBoolean("FIRST_APP_LOAD", false).putInt("LAST_DATABASE_VERSION", 1).apply();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onChanged(final Object value) {
        invoke(value);
    }
}
