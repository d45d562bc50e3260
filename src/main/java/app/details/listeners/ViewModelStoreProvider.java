package app.details.listeners;

import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.c_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the view model store of the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {

    /**
     * Every kind behaves the same; the value only picks an identical branch.
     */
    public final int kind;
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    /**
     * The store is fetched on every call from whatever owner ownerLazy yields at that moment.
     */
    public final ViewModelStore getViewModelStore2() {
        int kind = this.kind;
        Lazy ownerLazy = this.ownerLazy;
        switch (kind) {
            case 0: return c_2.a(ownerLazy).getViewModelStore();
            case 1: return c_2.a(ownerLazy).getViewModelStore();
            case 2: return c_2.a(ownerLazy).getViewModelStore();
            case 3: return c_2.a(ownerLazy).getViewModelStore();
            case 4: return c_2.a(ownerLazy).getViewModelStore();
            default: return c_2.a(ownerLazy).getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // All branches give the same result; the kind changes nothing here.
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
