// Stand-in for the data transport library (not served here): the event store's config, a type only.
package com.google.android.datatransport.runtime.scheduling.persistence;

public abstract class EventStoreConfig {
}
