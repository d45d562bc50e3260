package w0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** A view's saved state over androidx's AbsSavedState; h is the super state. */
public abstract class b_2 extends AbsSavedState {
    public Parcelable h;

    public b_2(final Parcelable superState) {
        super(superState);
        h = superState;
    }

    public b_2(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        h = getSuperState();
    }
}
