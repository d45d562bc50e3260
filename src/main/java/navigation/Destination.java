package navigation;

/**
 * The destination that navigation moved to.
 */
public final class Destination {
    public final int id;

    public Destination(final int id) {
        this.id = id;
    }
}
