/*
 * Connects an ImageView to Glide's request lifecycle, putting the placeholder, error drawable or
 * loaded resource into the view as each callback arrives. setResource chooses between a bitmap and
 * a drawable from the ImageTypeTarget's targetType. It also keeps the current Animatable, starting
 * it when it is shown or on onStart and stopping it on onStop, on clear and when a new load
 * starts. getSize asks SizeTracker for the view's size and, while the size is unknown, queues the
 * callback and registers one pre-draw listener, which onLoadStarted removes again. The request is
 * stored as a view tag under a fixed id.
 */
package ui.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.fenlatec.aiabidan.R;

import java.util.ArrayList;

import viewtree.PreDrawListener;

public abstract class ImageViewTarget extends BaseTarget {
    /**
     * Held as a plain View and cast to ImageView wherever a drawable is set; its tag also carries
     * the request.
     */
    public final View view;
    public final SizeTracker sizeTracker;
    /**
     * Set only by setResource; it is null when the shown resource is not animated and after every
     * clear, failure or load start.
     */
    @Nullable
    public Animatable currentAnimatable;

    /**
     * Checks for null before the SizeTracker is built, so a missing view fails here rather than on
     * the first size query.
     */
    public ImageViewTarget(ImageView view) {
        Preconditions.checkNotNull(view);
        this.view = view;
        this.sizeTracker = new SizeTracker(view);
    }

    /**
     * Shows the resource on the image view and starts it if it is animated.
     */
    public final void setResource(Object resource) {
        // Requires this to be an ImageTypeTarget: targetType 0 expects a Bitmap and any other
        // value a Drawable, and a resource of the other kind throws ClassCastException.
        ImageTypeTarget target = (ImageTypeTarget) this;
        int targetType = target.targetType;
        View view = target.view;
        switch (targetType) {
            case 0:
                ((ImageView) view).setImageBitmap((Bitmap) resource);
                break;
            default:
                ((ImageView) view).setImageDrawable((Drawable) resource);
                break;
        }
        // null is not an Animatable, so setResource(null) also drops the stored reference; the
        // clear, failure and start paths rely on this.
        if (resource instanceof Animatable) {
            currentAnimatable = (Animatable) resource;
            currentAnimatable.start();
        } else {
            currentAnimatable = null;
        }
    }

    /**
     * Clears the resource and shows the given placeholder.
     *
     * @param placeholder The placeholder {@link Drawable}
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // Clearing first stops and drops the animatable before the placeholder is shown.
        if (currentAnimatable != null) {
            currentAnimatable.stop();
        }
        // Empties the view with setImageBitmap(null) or setImageDrawable(null), depending on
        // targetType, before the placeholder replaces it.
        setResource(null);
        ((ImageView)view).setImageDrawable(placeholder);
    }

    /**
     * Clears the resource and shows the given error drawable.
     *
     * @param errorDrawable The {@link Drawable}.
     */
    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Also resets currentAnimatable to null, because null is not an Animatable.
        setResource(null);
        ((ImageView)view).setImageDrawable(errorDrawable);
    }

    /**
     * Calls {@link #setResource(Object)} with the loaded resource.
     *
     * @param resource The new resource to set on the view.
     */
    @Override
    public final void onResourceReady(@Nullable Object resource) {
        setResource(resource);
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback callback) {
        int width = sizeTracker.getTargetWidth();
        int height = sizeTracker.getTargetHeight();
        // A positive size or Integer.MIN_VALUE counts as known; otherwise wait for the next draw
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            callback.onSizeReady(width, height);
        } else {
            ArrayList callbacks = sizeTracker.callbacks;
            // The contains check keeps a callback that is passed twice from being queued, and so
            // answered, twice.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // A non-null field means a listener is already registered, so each tracker has at most
            // one at a time.
            if (sizeTracker.preDrawListener == null) {
                sizeTracker.view.getViewTreeObserver().addOnPreDrawListener(sizeTracker.preDrawListener = new PreDrawListener(sizeTracker));
            }
        }
    }

    @Override
    public final void removeCallback(@NonNull SizeReadyCallback callback) {
        // Removes the callback from the queue only; the pre-draw listener stays registered.
        sizeTracker.callbacks.remove(callback);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, hence the isAlive check.
        ViewTreeObserver viewTreeObserver = sizeTracker.view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeTracker.preDrawListener);
        }
        // Resetting the field and the queue lets the next getSize register a fresh listener and
        // drops callbacks from the previous load.
        sizeTracker.preDrawListener = null;
        sizeTracker.callbacks.clear();

        if (currentAnimatable != null) {
            currentAnimatable.stop();
        }

        setResource(null);
        ((ImageView)view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        // Resumes the animation when the lifecycle starts; nothing happens when the resource is
        // not animated.
        if (currentAnimatable != null) {
            currentAnimatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (currentAnimatable != null) {
            currentAnimatable.stop();
        }
    }

    @Nullable
    @Override
    public final Request getRequest() {
        // The fixed id keeps this tag apart from the view's plain setTag value.
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);

        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                // Any non-null tag under this key that is not a Request is treated as misuse and
                // throws.
                throw new IllegalArgumentException(
                        "You must not call setTag() on a view Glide is targeting");
            }
        }
        return request;
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        // Passing null clears the tag, so getRequest then returns null.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    public final String describe() {
        return "Target for: " + view;
    }

    @Override
    @NonNull
    public final String toString() {
        return describe();
    }
}
