package app.dispatch;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** A new job, under a parent or none. */
public final class e1_2 extends d1_2 {
    public e1_2(final Job parent) {
        super(JobKt.Job(parent));
    }
}
