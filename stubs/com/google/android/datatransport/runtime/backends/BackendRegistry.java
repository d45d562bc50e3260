// Stand-in for the data transport library (not served here): the backend registry, a type only.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
}
