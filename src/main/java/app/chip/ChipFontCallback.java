/*
 * Reacts to font loading for one of two targets, fixed by kind when the callback is built. For a
 * Chip, a loaded font makes the chip set its text again and then request a layout and a redraw,
 * while a failed load is ignored. For a TextDrawableHelper, a failure or a font that arrives later
 * marks the text width dirty and, if the helper's delegate yields a drawable, tells that drawable
 * to recompute its size and redraw.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import support.FontCallback;
import text.TextDrawableDelegate;
import text.TextDrawableHelper;

// Kind 0 targets a Chip; any other kind targets a TextDrawableHelper.
public final class ChipFontCallback extends FontCallback {
    /**
     * Chooses the branch in both callbacks, and the target must match it, or the casts throw
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int errorCode) {
        switch (this.kind) {
            case 0: {
                return;
            }
            default: {
                TextDrawableHelper helper = (TextDrawableHelper)this.target;
                // Set before the drawable is notified, so the stored width is already marked
                // stale.
                helper.textWidthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate)helper.delegate.get();
                if (delegate != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable)delegate;
                    drawable.onTextSizeChange();
                    drawable.invalidateSelf();
                }
                return;
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
        switch (this.kind) {
            case 0: {
                Chip chip = (Chip)this.target;
                ChipContentDrawable drawable = chip.chipDrawable;
                // Uses the drawable's text while it is being shown and the chip's own text
                // otherwise, so the chip keeps the text it displays.
                CharSequence charSequence = drawable.textShown ? drawable.text : chip.getText();
                chip.setText(charSequence);
                chip.requestLayout();
                chip.invalidate();
                return;
            }
            default: {
                // A font resolved synchronously triggers nothing here; only a later arrival resets
                // the width and redraws.
                if (resolvedSynchronously) return;
                TextDrawableHelper helper = (TextDrawableHelper)this.target;
                helper.textWidthDirty = true;
                TextDrawableDelegate delegate = (TextDrawableDelegate)helper.delegate.get();
                if (delegate != null) {
                    ChipContentDrawable drawable = (ChipContentDrawable)delegate;
                    drawable.onTextSizeChange();
                    drawable.invalidateSelf();
                }
                return;
            }
        }
    }
}
