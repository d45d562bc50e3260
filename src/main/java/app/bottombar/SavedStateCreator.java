/*
 * Recreates saved states from a Parcel: kind 6 builds a bottom app bar state and any other kind
 * builds a checkable button state.
 */
package app.bottombar;

import android.os.Parcel;
import android.os.Parcelable;

import app.button.CheckableButtonState;

/** The creators of two saved states: kind 6 the bottom app bar's, 8 the checkable button's. */
@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
        return kind == 6 ? new BottomAppBarSavedState(parcel, classLoader) : new CheckableButtonState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // Without a class loader, the state constructors receive null.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(final int size) {
        // The array type must match what createFromParcel builds, so both use the same kind test.
        return kind == 6 ? new BottomAppBarSavedState[size] : new CheckableButtonState[size];
    }
}
