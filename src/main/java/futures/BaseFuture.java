package futures;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/** WorkManager's AbstractFuture, with its setters open (library code this app does not use). */
public class BaseFuture<V> extends AbstractFuture<V> {
    @Override
    public boolean setFuture(final ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(final Throwable throwable) {
        return super.setException(throwable);
    }
}
