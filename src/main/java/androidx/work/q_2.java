package androidx.work;

import android.content.Context;

/** ListenableWorker under a short name (library code this app does not use). */
public abstract class q_2 extends ListenableWorker {
    public q_2(final Context context, final WorkerParameters parameters) {
        super(context, parameters);
    }
}
