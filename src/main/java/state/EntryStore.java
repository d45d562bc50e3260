/*
 * Abstract navigator state that holds a flow of entries and a hook to mark an entry complete.
 */
package state;

import kotlinx.coroutines.flow.StateFlow;

/** A navigator's state: its entries in transition, each marked complete (library code this app does not use). */
public abstract class EntryStore {
    public StateFlow<?> entries;

    public abstract void complete(Entry entry);
}
