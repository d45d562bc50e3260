// Stand-in for ML Kit's executor selector (ML Kit is not served here).
package mlkit.common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorSelector {
    private final Executor executor = Executors.newSingleThreadExecutor();
    public final provider.Provider executorProvider = () -> executor;
}
