package collection;

import androidx.collection.ArrayMap;

/** A versioned parcel's cache of reflected methods and classes (library code this app does not use). */
public final class ObjectCache extends ArrayMap<String, Object> {
}
