/*
 * Declares the calls a Glide request makes on its target: the placeholder, error and cleared
 * stages, the ready resource, size measurement, start and stop, and the request the target holds.
 */
package ui.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

/** Glide's target of a load, with the members ImageViewTarget overrides (library code this app does not use). */
public abstract class BaseTarget {
    public abstract void onLoadStarted(Drawable placeholder);

    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onLoadCleared(Drawable placeholder);

    public abstract void onResourceReady(Object resource);

    /**
     * Glide waits for the callback to report a size before it decodes, and the report may come
     * later than this call.
     */
    public abstract void getSize(SizeReadyCallback callback);

    public abstract void removeCallback(SizeReadyCallback callback);

    public abstract void onStart();

    public abstract void onStop();

    public abstract Request getRequest();

    /**
     * Stores the running request so a later load into the same target can find it and clear it.
     */
    public abstract void setRequest(Request request);
}
