package app.details.listeners;

import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.c_2;

import p8.b_2;
import y8.a_2;
import z8.f_2;

/**
 * Returns the view model store of the lazily resolved owner.
 */
public final class ViewModelStoreProvider extends f_2 implements a_2 {

    /**
     * Every kind behaves the same; the value only picks an identical branch.
     */
    public final int kind;
    public final b_2 ownerLazy;

    public ViewModelStoreProvider(b_2 ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    /**
     * The store is fetched on every call from whatever owner ownerLazy yields at that moment.
     */
    public final ViewModelStore getViewModelStore2() {
        int kind = this.kind;
        b_2 ownerLazy = this.ownerLazy;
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
