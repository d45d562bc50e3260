/*
 * Gives a Chip's view the outline of the chip's content drawable.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        super();
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Read again on each call, so a drawable set after this provider was made is still used.
        ChipContentDrawable drawable = this.chip.chipDrawable;
        // When chip.chipDrawable is null, the outline gets alpha 0 instead of a shape.
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
