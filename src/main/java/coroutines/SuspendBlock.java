package coroutines;

import continuations.ContinuationRef;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda of two arguments whose create() takes and gives continuations as
 * ContinuationRef.
 */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationRef {
    public SuspendBlock(final ContinuationRef completion) {
        super(2, completion);
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation) create(value, ContinuationRef.of((Continuation<Object>) completion));
    }
}
