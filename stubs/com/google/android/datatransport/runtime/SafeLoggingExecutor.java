// Stand-in for the data transport library (not served here): an executor that it wraps, and nothing
// more.
package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class SafeLoggingExecutor {
    public final Executor executor;
    public final int kind;

    public SafeLoggingExecutor(final Executor executor, final int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
