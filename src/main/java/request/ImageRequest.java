package request;

import ui.image.SizeReadyCallback;

/** A Glide request that waits for its target's size (library code this app does not use). */
public interface ImageRequest extends Request, SizeReadyCallback {
}
