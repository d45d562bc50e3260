/*
 * Mutable pair of a target destination id and the arguments to open it with.
 */
package navigation;

import android.os.Bundle;

/** A deep link destination: its id and arguments. */
public final class DeepLinkDestination {
    public int destinationId;
    public Bundle arguments;
}
