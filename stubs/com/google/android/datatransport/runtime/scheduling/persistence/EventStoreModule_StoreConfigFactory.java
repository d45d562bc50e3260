// Stand-in for the data transport library (not served here): the store config's provider, which
// nothing sets.
package com.google.android.datatransport.runtime.scheduling.persistence;

import javax.inject.Provider;

public final class EventStoreModule_StoreConfigFactory {
    public static Provider INSTANCE;

    private EventStoreModule_StoreConfigFactory() {
    }
}
