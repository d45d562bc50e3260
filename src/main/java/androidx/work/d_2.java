package androidx.work;

import java.util.Set;

/**
 * Work constraints; the network type is given as its ordinal plus one (2 is CONNECTED).
 */
public final class d_2 {
    public final Constraints constraints;

    public d_2(final int networkType, final boolean requiresCharging, final boolean requiresDeviceIdle,
            final boolean requiresBatteryNotLow, final boolean requiresStorageNotLow,
            final long triggerContentUpdateDelay, final long triggerContentMaxDelay, final Set contentUriTriggers) {
        constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[networkType - 1])
                .setRequiresCharging(requiresCharging)
                .setRequiresDeviceIdle(requiresDeviceIdle)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow)
                .build();
    }
}
