/*
 * Base for a versioned parcel writer that keeps three caches passed in at construction. Writers
 * built from the same maps share them, because the maps are stored by reference and not copied.
 */
package parcel;

import androidx.collection.ArrayMap;

/** androidx.versionedparcelable's VersionedParcel, with the members ParcelWriter uses (library code this app does not use). */
public abstract class ParcelWriterBase {
    public final ArrayMap<String, Object> objectCache;
    public final ArrayMap<String, Object> stringCache;
    public final ArrayMap<String, Object> classCache;

    public ParcelWriterBase(final ArrayMap<String, Object> objectCache, final ArrayMap<String, Object> stringCache, final ArrayMap<String, Object> classCache) {
        this.objectCache = objectCache;
        this.stringCache = stringCache;
        this.classCache = classCache;
    }

    /**
     * Subclasses return a writer for a nested object; whether it reuses these caches depends on
     * the subclass's constructor call.
     */
    public abstract ParcelWriterBase createChild();

    public abstract boolean skipToKey(int fieldId);

    public abstract void beginField(int fieldId);
}
