/*
 * Writes and scans tagged Parcel fields, each laid out as a length int and a field id int followed
 * by the payload. beginField writes a zero length and backpatches the prior field's length using
 * offsets. skipToKey walks those headers from readPos up to endPos, and createChild nests a writer
 * on the same parcel and caches.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final SparseIntArray offsets;
    public int readPos;
    public int currentField;
    public int currentTag;
    public final String indent;
    public final int endPos;
    public final int startPos;

    public ParcelWriter(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelWriter(final Parcel parcel, final int startPos, final int endPos, final String indent, final ArrayMap<String, Object> objectCache, final ArrayMap<String, Object> stringCache, final ArrayMap<String, Object> classCache) {
        super(objectCache, stringCache, classCache);
        this.offsets = new SparseIntArray();
        this.currentField = -1;
        this.currentTag = -1;
        this.parcel = parcel;
        this.startPos = startPos;
        this.endPos = endPos;
        this.readPos = startPos;
        this.indent = indent;
    }

    @Override
    public final ParcelWriter createChild() {
        // The child starts at the parcel's current position; its end is the parent's endPos if the
        // parent has not scanned any header, otherwise the parent's readPos.
        return new ParcelWriter(this.parcel, this.parcel.dataPosition(), (this.readPos == this.startPos) ? this.endPos : this.readPos, this.indent + "  ", this.objectCache, this.stringCache, this.classCache);
    }

    @Override
    public final boolean skipToKey(final int fieldId) {
        while (true) {
            if (this.readPos >= this.endPos) {
                return this.currentTag == fieldId;
            }
            if (this.currentTag == fieldId) {
                return true;
            }
            // Tags are compared as decimal strings, not numbers: tag 9 against field 10 stops with
            // false because "9" sorts after "10", while the initial tag -1 never stops the scan
            // since '-' sorts before digits.
            if (String.valueOf(this.currentTag).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.readPos);
            final int length = this.parcel.readInt();
            this.currentTag = this.parcel.readInt();
            this.readPos += length;
        }
    }

    /**
     * Writes the length of the previously started field into its header, then starts a new field.
     */
    @Override
    public final void beginField(final int fieldId) {
        if (this.currentField >= 0) {
            final int start = this.offsets.get(this.currentField);
            final int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // Example: a field begun at offset 100 whose payload ends at 120 gets length 20,
            // header included, which is the step skipToKey adds to readPos.
            this.parcel.writeInt(dataPosition - start);
            this.parcel.setDataPosition(dataPosition);
        }
        this.currentField = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
}
