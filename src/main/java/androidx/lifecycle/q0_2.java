package androidx.lifecycle;

import java.util.Map;

/** A saved state handle. */
public final class q0_2 {
    public final Map<String, Object> values;

    public q0_2() {
        this(new java.util.HashMap<>());
    }

    public q0_2(final Map<String, Object> values) {
        this.values = values;
    }
}
