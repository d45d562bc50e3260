// Stand-in for the data transport library (not served here): the client health metrics store, a type
// only.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
}
