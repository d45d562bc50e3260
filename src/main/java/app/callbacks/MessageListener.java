/*
 * Only stores the owner given at construction; it has no methods of its own.
 */
package app.callbacks;

/** Hands a tapped message to its owner. */
public final class MessageListener {
    public final Object owner;

    public MessageListener(final Object owner) {
        this.owner = owner;
    }
}
