package request;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

/** A Glide request that waits for its target's size (library code this app does not use). */
public interface ImageRequest extends Request, SizeReadyCallback {
}
