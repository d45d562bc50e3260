// Stand-in for the data transport library (not served here): the synchronization guard, a type
// only.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
}
