package ui.image;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageTypeTarget extends ImageViewTarget {

    // 0 shows the resource as a Bitmap, any other value as a Drawable
    public final int targetType;
    /**
     * The target type is fixed at construction; setResource casts each resource by it.
     */
    public ImageTypeTarget(@NonNull ImageView view, int targetType) {
        super(view);
        this.targetType = targetType;
    }
}
