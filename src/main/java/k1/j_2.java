package k1;

/** A back stack entry. */
public final class j_2 {
    public final android.content.Context context;
    public final d0_2 destination;
    public final android.os.Bundle arguments;
    public final androidx.lifecycle.Lifecycle.State hostLifecycleState;
    public final t0_2 viewModel;
    public final String id;
    public final android.os.Bundle savedState;

    public j_2(final android.content.Context context, final d0_2 destination, final android.os.Bundle arguments,
            final androidx.lifecycle.Lifecycle.State hostLifecycleState, final t0_2 viewModel, final String id,
            final android.os.Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModel = viewModel;
        this.id = id;
        this.savedState = savedState;
    }
}
