package p2;

/** A work request's stored state. */
public final class q_2 {
    public final androidx.work.impl.model.WorkSpec.WorkInfoPojo pojo;

    public q_2(final androidx.work.impl.model.WorkSpec.WorkInfoPojo pojo) {
        this.pojo = pojo;
    }

    public final androidx.work.WorkInfo a() {
        return pojo.toWorkInfo();
    }
}
