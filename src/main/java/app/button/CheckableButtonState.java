/*
 * Saved view state that carries one checked flag next to the parent's saved state. writeToParcel
 * writes the super state and then the flag as 1 or 0, and the parcel constructor reads them back
 * in that same order.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.bottombar.SavedStateCreator;

public final class CheckableButtonState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableButtonState> CREATOR = new SavedStateCreator(8);
    public boolean checked;

    public CheckableButtonState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckableButtonState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckableButtonState.class.getClassLoader();
        }
        this.checked = parcel.readInt() == 1;
    }
}
