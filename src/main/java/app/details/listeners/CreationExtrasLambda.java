/*
 * Supplies the CreationExtras used when a view model is built or, for labels above five, completes
 * every entry held by an EntryStore. The label is fixed at construction and picks the behaviour at
 * invoke time. It also decides how the untyped owner field is cast: a Lazy yielding a
 * ViewModelStoreOwner for labels 0 to 5, and an EntryStore otherwise. createExtras asks the
 * optional producer first, then the owner's default extras, and last falls back to empty extras.
 */
package app.details.listeners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import state.Entry;
import state.EntryStore;

public final class CreationExtrasLambda extends Lambda implements Function0 {

    public final int label;
    public final Object owner;
    public final Object producer;

    public CreationExtrasLambda(int label, Object producer, Object owner) {
        super(0);
        this.label = label;
        this.producer = producer;
        this.owner = owner;
    }

    // Extras from the producer when it yields any, else the owner's defaults
    public final CreationExtras createExtras() {
        switch (this.label) {
            default: {
                Function0 extrasProducer = (Function0) this.producer;
                // A missing producer, or one that returns null, falls through to the owner, so
                // this method never returns null.
                if (extrasProducer != null) {
                    CreationExtras extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // Calling getValue resolves the Lazy, creating the owner on first access; a
                // non-Lazy owner here would fail with a ClassCastException.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (factoryOwner != null) {
                    CreationExtras defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
                    return defaultViewModelCreationExtras;
                }
                // An owner that does not expose default extras, such as a plain
                // ViewModelStoreOwner, gets the shared empty instance.
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            // Labels 0 to 5 all use the same extras lookup; any other label, for example 6, takes
            // the entry-completing branch below.
            case 0: {
                return createExtras();
            }
            case 1: {
                return createExtras();
            }
            case 2: {
                return createExtras();
            }
            case 3: {
                return createExtras();
            }
            case 4: {
                return createExtras();
            }
            case 5: {
                return createExtras();
            }
            default: {
                EntryStore store = (EntryStore) this.owner;
                // Each entry in the store's current entries value is passed to complete in
                // iteration order, and Unit is returned as a Kotlin Unit-returning lambda
                // requires.
                Iterable<Entry> current = (Iterable<Entry>) store.entries.getValue();
                for (Entry entry : current) {
                    store.complete(entry);
                }
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
