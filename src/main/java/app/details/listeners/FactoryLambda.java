/*
 * Supplies the ViewModelProvider.Factory used to build a view model, preferring the owner's
 * default factory and otherwise the fragment's. The owner is a Lazy, so it is resolved only when a
 * factory is first requested. The label is stored, but every value, 0 through 5 or any other,
 * leads to the same createFactory lookup.
 */
package app.details.listeners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryLambda extends Lambda implements Function0 {

    public final Fragment fragment;
    public final int label;
    /**
     * Resolved through getValue on each createFactory call; after the first resolution the Lazy
     * hands back the same instance.
     */
    public final Lazy owner;

    public FactoryLambda(Fragment fragment, Lazy owner, int label) {
        super(0);
        this.label = label;
        this.fragment = fragment;
        this.owner = owner;
    }

    // The owner's factory when it has one, else the fragment's
    public final ViewModelProvider.Factory createFactory() {
        switch (this.label) {
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
                // Owners that do not implement HasDefaultViewModelProviderFactory are set to null,
                // so only owners that can supply a default factory are asked for one.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                } else {
                    storeOwner = null;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    if (storeOwner != null) {
                        defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                    }
                    // A null factory from the owner is not returned; control falls through to the
                    // fragment's factory instead.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                // This Kotlin null check throws if the fragment reports no default factory, so the
                // method never returns null.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
        }
    }

    @Override
    public final Object invoke() {
        // The label does not change the result, because each case calls the same lookup.
        switch (this.label) {
            case 0: {
                return createFactory();
            }
            case 1: {
                return createFactory();
            }
            case 2: {
                return createFactory();
            }
            case 3: {
                return createFactory();
            }
            case 4: {
                return createFactory();
            }
            default: {
                return createFactory();
            }
        }
    }
}
