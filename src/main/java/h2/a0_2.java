package h2;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import java.util.List;

/** The app's WorkManager. */
public final class a0_2 {
    public final WorkManager workManager;

    private a0_2(final WorkManager workManager) {
        this.workManager = workManager;
    }

    public static a0_2 T(final Context context) {
        return new a0_2(WorkManager.getInstance(context));
    }

    public final void R(final List<? extends WorkRequest> requests) {
        workManager.enqueue(requests);
    }
}
