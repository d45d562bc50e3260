package app.details.listeners;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Produces the owner whose view model store is used, by calling the given producer.
 */
public final class ViewModelOwnerProvider extends Lambda<Object> implements Function0<Object> {

    /**
     * Every kind behaves the same; the value only picks an identical branch.
     */
    public final int kind;
    public final Function0 producer;

    public ViewModelOwnerProvider(Function0 ownerProducer, int kind) {
        super(0);
        this.kind = kind;
        this.producer = ownerProducer;
    }

    /**
     * Calls the producer on every request, so each call can return a different owner; the result
     * is cast to ViewModelStoreOwner.
     */
    public final ViewModelStoreOwner getViewModelStoreOwner() {
        int kind = this.kind;
        Function0 producer = this.producer;
        switch (kind) {
            case 0: return (ViewModelStoreOwner) producer.invoke();
            case 1: return (ViewModelStoreOwner) producer.invoke();
            case 2: return (ViewModelStoreOwner) producer.invoke();
            case 3: return (ViewModelStoreOwner) producer.invoke();
            case 4: return (ViewModelStoreOwner) producer.invoke();
            default: return (ViewModelStoreOwner) producer.invoke();
        }
    }

    @Override
    public final Object invoke() {
        // All branches give the same result; the kind changes nothing here.
        switch (this.kind) {
            case 0: return getViewModelStoreOwner();
            case 1: return getViewModelStoreOwner();
            case 2: return getViewModelStoreOwner();
            case 3: return getViewModelStoreOwner();
            case 4: return getViewModelStoreOwner();
            default: return getViewModelStoreOwner();
        }
    }
}
