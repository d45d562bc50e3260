// Stand-in for ML Kit's executor selector (ML Kit is not served here).
package mlkit.common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import javax.inject.Provider;

public final class ExecutorSelector {
    private final Executor executor = Executors.newSingleThreadExecutor();
    public final Provider executorProvider = () -> executor;
}
