/*
 * Carries the bottom bar's FAB alignment and hide-on-scroll flag across state save and restore,
 * stored in a Parcel after the toolbar's own saved state.
 */
package app.bottombar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.customview.view.AbsSavedState;

public final class BottomAppBarSavedState extends AbsSavedState {
    public static final Parcelable.Creator<BottomAppBarSavedState> CREATOR = new SavedStateCreator(6);
    public int fabAlignment;
    public boolean hideOnScroll;

    /**
     * Reads in the order writeToParcel writes: the superclass takes the super state first, then
     * the alignment int, then the flag kept as 0 or 1.
     */
    public BottomAppBarSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.fabAlignment = parcel.readInt();
        this.hideOnScroll = parcel.readInt() != 0;
    }

    /**
     * fabAlignment stays 0 and hideOnScroll false until the caller sets them before writing.
     */
    public BottomAppBarSavedState(Toolbar.SavedState superState) {
        super(superState);
    }

    @Override  // androidx.customview.view.AbsSavedState
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        parcel.writeInt(this.fabAlignment);
        parcel.writeInt(this.hideOnScroll ? 1 : 0);
    }
}
