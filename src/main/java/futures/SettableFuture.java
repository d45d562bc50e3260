package futures;

/** WorkManager's SettableFuture (library code this app does not use). */
public final class SettableFuture<V> extends BaseFuture<V> {
    @Override
    public boolean set(final V value) {
        return super.set(value);
    }
}
