package app.bottombar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.y4_2;

public final class BottomAppBarSavedState extends w0.b_2 {
    public static final Parcelable.Creator<BottomAppBarSavedState> CREATOR = new f4_2(6);
    public int fabAlignment;
    public boolean hideOnScroll;

    /**
     * Reads must follow writeToParcel's order: parent state, fabAlignment, then hideOnScroll as an
     * int where any nonzero value means true.
     */
    public BottomAppBarSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.fabAlignment = parcel.readInt();
        this.hideOnScroll = parcel.readInt() != 0;
    }

    /**
     * fabAlignment starts at 0 and hideOnScroll at false until they are assigned.
     */
    public BottomAppBarSavedState(y4_2 superState) {
        super(superState);
    }

    @Override  // w0.b_2
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.h, i);
        parcel.writeInt(this.fabAlignment);
        parcel.writeInt(this.hideOnScroll ? 1 : 0);
    }
}
