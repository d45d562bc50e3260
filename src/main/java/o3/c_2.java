package o3;

import androidx.collection.ArrayMap;

/** Glide's CachedHashCodeArrayMap under a short name (library code this app does not use). */
public final class c_2 extends ArrayMap<Object, Object> {
    /** The entry count, as the library keeps it; nothing here fills this map. */
    public int j;

    public Object h(final int index) {
        return keyAt(index);
    }

    public Object l(final int index) {
        return valueAt(index);
    }
}
