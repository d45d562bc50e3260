/*
 * Builds and updates the layered background of a MaterialButton from the fields on this helper.
 * updateBackground creates a fill shape, a transparent shape whose stroke can take the surface
 * color, and a ripple mask, all sharing shapeAppearance. It wraps them with the insets and
 * installs the result on the button, and buttonLayer keeps the top drawable so later calls can
 * reach the parts. updateTint, setShapeAppearance and the getters work on those existing
 * drawables, so they find nothing until updateBackground has run once. updateInsets and
 * setShapeAppearance keep the button's padding in step with a rebuilt background.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.fenlatec.aiabidan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    /**
     * Fixed when the class loads; it selects the ripple-based layout in updateBackground and the
     * matching lookup path in getMaterialDrawable.
     */
    public static final boolean IS_LOLLIPOP;
    /**
     * True on API 22 and below, where setShapeAppearance rebuilds the whole background instead of
     * editing the existing drawables.
     */
    public static final boolean USE_TRANSPARENT_BACKGROUND_FOR_INSET_FIX;
    public ColorStateList backgroundTint;
    public final MaterialButton button;
    /**
     * Top drawable from the last updateBackground: the RippleDrawable in one layout and the
     * three-layer list in the other. It is null before the first build.
     */
    public LayerDrawable buttonLayer;
    public ColorStateList rippleColor;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public boolean needsUpdate = true;
    public boolean isBackgroundEnabled;
    /**
     * When set, updateInsets skips the rebuild and setShapeAppearance only edits the existing
     * drawables.
     */
    public boolean suppressUpdates = false;
    public boolean fixedPadding = false;
    public boolean useSurfaceColor = false;
    public int elevation = 0;
    public int insetTop = 0;
    public int insetBottom = 0;
    public int insetLeft = 0;
    public int insetRight = 0;
    public int cornerRadius = 0;
    public int strokeWidth = 0;
    public Drawable maskDrawable = null;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        IS_LOLLIPOP = true;
        USE_TRANSPARENT_BACKGROUND_FOR_INSET_FIX = sdkInt <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /** Returns the background drawable, or the surface-colored stroke drawable when surfaceStroke is true. */
    public final MaterialShapeDrawable getMaterialDrawable(boolean surfaceStroke) {
        // Index 1 of the inner list is the fill and index 0 the surface stroke, the order
        // updateBackground builds them in. In the ripple layout that list sits inside the
        // InsetDrawable at layer 0, so it is unwrapped first. Returns null before updateBackground
        // has set buttonLayer.
        LayerDrawable layer = this.buttonLayer;
        if (layer != null && layer.getNumberOfLayers() > 0) {
            if (IS_LOLLIPOP) {
                return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.buttonLayer.getDrawable(0)).getDrawable()).getDrawable(!surfaceStroke ? 1 : 0);
            }
            return (MaterialShapeDrawable) this.buttonLayer.getDrawable(!surfaceStroke ? 1 : 0);
        }
        return null;
    }

    public final void updateBackground() {
        Drawable drawable;
        MaterialShapeDrawable background = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        background.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(background, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(background, mode);
        }
        float f = this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // strokeWidth and strokeColor are copied into the drawable state. onStateChange runs only
        // when the color list reference differs.
        MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = background.drawableState;
        backgroundState.strokeWidth = f;
        background.invalidateSelf();
        if (backgroundState.strokeColor != colorStateList) {
            backgroundState.strokeColor = colorStateList;
            background.onStateChange(background.getState());
        }
        // Second shape, drawn under the fill, with a transparent body. Its stroke has the fill's
        // width and uses the theme surface color when useSurfaceColor is set, and a zero color
        // otherwise.
        MaterialShapeDrawable surfaceStroke = new MaterialShapeDrawable(this.shapeAppearance);
        surfaceStroke.setTint(0);
        float f2 = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0;
        MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = surfaceStroke.drawableState;
        surfaceState.strokeWidth = f2;
        surfaceStroke.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        if (surfaceState.strokeColor != valueOf) {
            surfaceState.strokeColor = valueOf;
            surfaceStroke.onStateChange(surfaceStroke.getState());
        }
        if (IS_LOLLIPOP) {
            MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearance);
            this.maskDrawable = mask;
            DrawableCompat.setTint(mask, -1);
            ColorStateList rippleTint = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            // The surface stroke is drawn first with the fill over it, and the insets wrap both.
            // The ripple draws over this content, and its bounds follow the mask shape.
            RippleDrawable rippleDrawable = new RippleDrawable(rippleTint, new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStroke, background}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            this.buttonLayer = rippleDrawable;
            drawable = rippleDrawable;
        } else {
            MaterialShapeDrawable mask = new MaterialShapeDrawable(this.shapeAppearance);
            // Without RippleDrawable the ripple becomes a third layer above the two shapes, and
            // the insets wrap the whole list.
            this.maskDrawable = new RippleDrawableCompat(new RippleDrawableCompat.RippleDrawableCompatState(mask));
            DrawableCompat.setTintList(this.maskDrawable, RippleUtils.sanitizeRippleDrawableColor(this.rippleColor));
            LayerDrawable layer = new LayerDrawable(new Drawable[]{surfaceStroke, background, this.maskDrawable});
            this.buttonLayer = layer;
            drawable = new InsetDrawable(layer, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        materialButton.setInternalBackground(drawable);
        // Elevation and the button's current drawable state are applied only after the new
        // background is installed, read back through getMaterialDrawable, so a fresh fill matches
        // pressed or disabled states at once.
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            materialDrawable.setElevation(this.elevation);
            materialDrawable.setState(materialButton.getDrawableState());
        }
    }

    public final void updateTint() {
        // Reapplies stroke width and colors to the existing shapes without rebuilding them.
        // Nothing happens before the first updateBackground, and the surface stroke is only
        // touched when the fill exists.
        MaterialShapeDrawable materialDrawable = getMaterialDrawable(false);
        MaterialShapeDrawable materialDrawable2 = getMaterialDrawable(true);
        if (materialDrawable != null) {
            float f = this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            MaterialShapeDrawable.MaterialShapeDrawableState backgroundState = materialDrawable.drawableState;
            backgroundState.strokeWidth = f;
            materialDrawable.invalidateSelf();
            if (backgroundState.strokeColor != colorStateList) {
                backgroundState.strokeColor = colorStateList;
                materialDrawable.onStateChange(materialDrawable.getState());
            }
            if (materialDrawable2 != null) {
                float f2 = this.strokeWidth;
                int surfaceColor = this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0;
                MaterialShapeDrawable.MaterialShapeDrawableState surfaceState = materialDrawable2.drawableState;
                surfaceState.strokeWidth = f2;
                materialDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                if (surfaceState.strokeColor != valueOf) {
                    surfaceState.strokeColor = valueOf;
                    materialDrawable2.onStateChange(materialDrawable2.getState());
                }
            }
        }
    }

    public final Shapeable getBackgroundShape() {
        LayerDrawable layer = this.buttonLayer;
        // Zero or one layer gives null. With more than two layers index 2 is used, which in the
        // three-layer list from updateBackground is maskDrawable; otherwise index 1 is used.
        if (layer == null || layer.getNumberOfLayers() <= 1) {
            return null;
        }
        int numberOfLayers = this.buttonLayer.getNumberOfLayers();
        LayerDrawable layer2 = this.buttonLayer;
        return numberOfLayers > 2 ? (Shapeable) layer2.getDrawable(2) : (Shapeable) layer2.getDrawable(1);
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // The background is rebuilt from the new model. Padding is read first and written back
        // afterwards, since installing a new background can change the view's padding.
        if (USE_TRANSPARENT_BACKGROUND_FOR_INSET_FIX && !this.suppressUpdates) {
            MaterialButton materialButton = this.button;
            int paddingStart = ViewCompat.getPaddingStart(materialButton);
            int paddingTop = materialButton.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
            int paddingBottom = materialButton.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // Otherwise the model is pushed into each existing part. Each getter is checked for null
        // because the background may not be built yet.
        if (getMaterialDrawable(false) != null) {
            getMaterialDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaterialDrawable(true) != null) {
            getMaterialDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getBackgroundShape() != null) {
            getBackgroundShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /** Applies new top and bottom insets, shifting the padding by the difference. */
    public final void updateInsets(int top, int bottom) {
        MaterialButton materialButton = this.button;
        // Padding is captured before the rebuild. The new padding adds the change in each inset:
        // with padding top 20, old insetTop 4 and new top 10, the result is 20 + 10 - 4 = 26.
        // Start and end padding are restored unchanged.
        int paddingStart = ViewCompat.getPaddingStart(materialButton);
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
        int paddingBottom = materialButton.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        // The fields are stored before updateBackground, which reads them to size the
        // InsetDrawable.
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.suppressUpdates) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(materialButton, paddingStart, (paddingTop + top) - oldInsetTop, paddingEnd, (paddingBottom + bottom) - oldInsetBottom);
    }
}
