package parcel;

import collection.ObjectCache;

/** androidx.versionedparcelable's VersionedParcel, with the members ParcelWriter uses (library code this app does not use). */
public abstract class ParcelWriterBase {
    public final ObjectCache objectCache;
    public final ObjectCache stringCache;
    public final ObjectCache classCache;

    public ParcelWriterBase(final ObjectCache objectCache, final ObjectCache stringCache, final ObjectCache classCache) {
        this.objectCache = objectCache;
        this.stringCache = stringCache;
        this.classCache = classCache;
    }

    public abstract ParcelWriterBase createChild();

    public abstract boolean skipToKey(int fieldId);

    public abstract void beginField(int fieldId);
}
