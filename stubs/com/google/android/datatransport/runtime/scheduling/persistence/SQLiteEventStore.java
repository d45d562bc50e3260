// Stand-in for the data transport library (not served here): the SQLite event store, built from its
// parts and nothing more.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.time.Clock;

import javax.inject.Provider;

/**
 * Unlike the library's store, this one is not an EventStore and opens no database.
 */
public final class SQLiteEventStore {
    public SQLiteEventStore(final Clock wallClock, final Clock clock, final EventStoreConfig config, final SchemaManager schemaManager,
            final Provider packageName) {
    }
}
