/*
 * Works out the pixel width and height to request for a view from its layout params, its current
 * size and its padding. The tracker also holds the queue of size callbacks and the pre-draw
 * listener, both managed by ImageViewTarget. A result of 0 means the size is not known yet. The
 * screen's longer side is cached in a static field shared by all trackers.
 */
package ui.image;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.util.Preconditions;

import java.util.ArrayList;

import viewtree.PreDrawListener;

public final class SizeTracker {
  /**
   * Filled lazily the first time a laid-out WRAP_CONTENT dimension is resolved, and reused from
   * then on by every tracker.
   */
  public static Integer screenSize;
  public final View view;
  /**
   * Callbacks waiting for a size; ImageViewTarget.getSize adds to it and onLoadStarted clears it.
   */
  public final ArrayList callbacks = new ArrayList();
  /**
   * Non-null only while a listener is registered on the view's observer.
   */
  public PreDrawListener preDrawListener;


  public SizeTracker(View view) {
    this.view = view;
  }

  /**
   * For example, a param of 200 with 16 padding gives 184. MATCH_PARENT (-1) with 16 padding gives
   * -17, so a view 500 wide gives 484 instead.
   */
  public final int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
    // The layout params size wins over the current view size; padding is excluded from both.

    final int adjustedParamSize = paramSize - paddingSize;
    if (adjustedParamSize > 0) {
      return adjustedParamSize;
    }

    final int adjustedViewSize = viewSize - paddingSize;
    if (adjustedViewSize > 0) {
      return adjustedViewSize;
    }

    // A laid out WRAP_CONTENT dimension falls back to the longer side of the screen;
    // anything else is not known yet and gives 0.
    if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
      if (Log.isLoggable("ViewTarget", Log.INFO)) {
        Log.i("ViewTarget",
                "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
      }
      final Context context = this.view.getContext();
      if (screenSize == null) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Preconditions.checkNotNull(windowManager);
        final Display display = windowManager.getDefaultDisplay();
        final Point displayDimensions = new Point();
        display.getSize(displayDimensions);
        screenSize = Math.max(displayDimensions.x, displayDimensions.y);
      }
      return screenSize;
    }

    // Returning 0 makes getSize queue the callback instead of answering it.
    return 0;
  }

  public final int getTargetWidth() {
    final int horizontalPadding = this.view.getPaddingLeft() + this.view.getPaddingRight();
    final ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
    // With no layout params the param size is 0, so only the current view size or 0 remains.
    final int layoutParamSize = layoutParams != null ? layoutParams.width : 0;

    return getTargetDimen(view.getWidth(), layoutParamSize, horizontalPadding);
  }

  public final int getTargetHeight() {
    final int verticalPadding = this.view.getPaddingTop() + this.view.getPaddingBottom();
    final ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
    final int layoutParamSize = layoutParams != null ? layoutParams.height : 0;

    return getTargetDimen(view.getHeight(), layoutParamSize, verticalPadding);
  }
}
