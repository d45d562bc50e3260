package androidx.lifecycle;

/** ViewModelStoreOwner under a short name. */
public interface h1_2 extends ViewModelStoreOwner {
}
