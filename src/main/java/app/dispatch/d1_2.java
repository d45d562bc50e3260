package app.dispatch;

import kotlinx.coroutines.Job;

/** A job. */
public class d1_2 {
    public final Job job;

    public d1_2(final Job job) {
        this.job = job;
    }
}
