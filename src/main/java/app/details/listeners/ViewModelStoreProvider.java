/*
 * Supplies a ViewModelStore on demand by asking a lazily resolved owner for its store. Every kind
 * takes the same path, so kind only tells instances apart. The store comes from whatever owner the
 * Lazy yields when the store is first requested.
 */
package app.details.listeners;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the view model store of the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {

    public final int kind;
    /**
     * Resolved on the first store request rather than at construction; a value that isn't a
     * ViewModelStoreOwner fails the cast at that point.
     */
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    public final ViewModelStore getViewModelStore2() {
        int kind = this.kind;
        Lazy ownerLazy = this.ownerLazy;
        switch (kind) {
            // All six branches are identical, so the result never depends on kind.
            case 0: return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 1: return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 2: return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 3: return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            case 4: return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            default: return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // invoke delegates for every kind, so callers get the store of the owner the Lazy holds.
        switch (this.kind) {
            case 0: return getViewModelStore2();
            case 1: return getViewModelStore2();
            case 2: return getViewModelStore2();
            case 3: return getViewModelStore2();
            case 4: return getViewModelStore2();
            default: return getViewModelStore2();
        }
    }
}
