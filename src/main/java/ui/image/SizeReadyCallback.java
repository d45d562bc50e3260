package ui.image;

/** Glide's SizeReadyCallback under the name ImageViewTarget uses. */
public interface SizeReadyCallback extends com.bumptech.glide.request.target.SizeReadyCallback {
}
