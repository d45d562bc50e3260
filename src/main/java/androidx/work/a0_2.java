package androidx.work;

/**
 * A one-time work request builder: b holds the request's constraints (j), a() builds it.
 */
public class a0_2 {
    public final Class<? extends ListenableWorker> workerClass;
    public final Spec b = new Spec();

    public a0_2(final Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public final OneTimeWorkRequest a() {
        final OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass);
        if (b.j != null) {
            builder.setConstraints(b.j.constraints);
        }
        return builder.build();
    }

    public static final class Spec {
        public d_2 j;
    }
}
