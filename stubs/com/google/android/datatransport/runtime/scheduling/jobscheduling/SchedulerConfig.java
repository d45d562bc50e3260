// Stand-in for the data transport library (not served here): the scheduler config, its values and
// their builders, which keep what they are given; a value's build() is not available.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

public final class SchedulerConfig {
    /**
     * Ignores the clock and the values, which the library's config keeps to work out each
     * priority's schedule.
     */
    public SchedulerConfig(final Clock clock, final Map values) {
    }

    public enum Flag {
        NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
    }

    public static final class Builder {
        public final int kind;
        public Object clock;
        public Object values;

        public Builder(final int kind, final Object values) {
            this.kind = kind;
            this.values = values;
        }
    }

    public abstract static class ConfigValue {
        public static final class Builder {
            public final int kind;
            public Object delta;
            public Object maxAllowedDelay;
            public Object flags;

            public Builder(final int kind) {
                this.kind = kind;
            }

            public ConfigValue build() {
                throw new UnsupportedOperationException();
            }
        }
    }
}
