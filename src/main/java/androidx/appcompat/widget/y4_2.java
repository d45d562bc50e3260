package androidx.appcompat.widget;

import android.os.Parcelable;

/** Toolbar's saved state under a short name (library code this app does not use). */
public interface y4_2 extends Parcelable {
}
