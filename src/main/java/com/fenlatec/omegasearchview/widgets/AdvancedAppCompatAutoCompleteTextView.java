/*
 * Subclass that adds nothing but the two-argument constructor, the one layout inflation calls,
 * which it forwards to the base class of the same name.
 */
package com.fenlatec.omegasearchview.widgets;

import android.content.Context;
import android.util.AttributeSet;

/** The search bar's input. */
public final class AdvancedAppCompatAutoCompleteTextView extends com.fenlatec.AdvancedAppCompatAutoCompleteTextView {
    public AdvancedAppCompatAutoCompleteTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
