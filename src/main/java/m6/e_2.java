package m6;

import app.options.CacheKeyUpdater;

import com.google.android.material.shape.EdgeTreatment;

import java.security.MessageDigest;

/**
 * Two library classes under one short name: Material's EdgeTreatment (a straight edge) and
 * Glide's option updater that adds nothing to the cache key.
 */
public class e_2 extends EdgeTreatment implements CacheKeyUpdater {
    public e_2() {
    }

    public e_2(final int kind, final int unused) {
    }

    public void w(final float length, final float center, final float interpolation, final t_2 shapePath) {
        getEdgePath(length, center, interpolation, shapePath);
    }

    @Override
    public void update(final byte[] keyBytes, final Object value, final MessageDigest messageDigest) {
    }
}
