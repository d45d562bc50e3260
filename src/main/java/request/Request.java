package request;

/** Glide's Request under the name ImageViewTarget uses. */
public interface Request extends com.bumptech.glide.request.Request {
}
