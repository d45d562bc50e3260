/*
 * A resource's content, which get returns untyped.
 */
package glide;

/** Glide's resource. */
public interface Resource {
    Object get();
}
