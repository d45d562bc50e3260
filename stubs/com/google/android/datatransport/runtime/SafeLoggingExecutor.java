// Stand-in for the data transport library (not served here): an executor that it wraps, and nothing
// more.
package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class SafeLoggingExecutor {
    /**
     * Unlike the library's class, this one is no Executor and runs nothing.
     */
    public SafeLoggingExecutor(final Executor executor, final int kind) {
    }
}
