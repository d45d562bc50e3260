package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A continuation; of() adapts one the coroutine machinery hands in. */
public interface ContinuationRef extends Continuation<Object> {
    static ContinuationRef of(final Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof ContinuationRef) {
            return (ContinuationRef) continuation;
        }
        return new ContinuationRef() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(final Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
