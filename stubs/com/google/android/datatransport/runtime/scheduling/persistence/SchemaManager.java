// Stand-in for the data transport library (not served here): the event store's schema, of which
// only the version is read.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class SchemaManager {
    public static final Object SCHEMA_VERSION = new Object();

    private SchemaManager() {
    }
}
