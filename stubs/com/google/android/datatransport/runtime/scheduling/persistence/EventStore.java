// Stand-in for the data transport library (not served here): the event store, a type only.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
