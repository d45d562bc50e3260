/*
 * Immutable record of one navigation back stack entry: its destination, its arguments and saved
 * state, the context it belongs to, and the provider it uses to reach view model stores.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;

/** A back stack entry. */
public final class BackStackEntry {
    public final Context context;
    public final NavDestination destination;
    public final Bundle arguments;
    /**
     * Host lifecycle state captured when the entry was made; it is stored as given and nothing
     * here updates it.
     */
    public final Lifecycle.State hostLifecycleState;
    public final NavViewModelStoreProvider viewModel;
    /**
     * The id is kept exactly as passed; this class does not generate it or check that it is
     * unique.
     */
    public final String id;
    /**
     * Bundles are kept by reference, so later changes to them through another holder show up here.
     */
    public final Bundle savedState;

    public BackStackEntry(final Context context, final NavDestination destination, final Bundle arguments,
            final Lifecycle.State hostLifecycleState, final NavViewModelStoreProvider viewModel, final String id,
            final Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModel = viewModel;
        this.id = id;
        this.savedState = savedState;
    }
}
