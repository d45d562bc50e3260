/*
 * Turns one resource into another, given the decoding options.
 */
package glide;

import app.options.Options;

/** Glide's resource transcoder. */
public interface ResourceTranscoder {
    Resource transcode(Resource resource, Options options);
}
