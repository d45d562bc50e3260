package u8;

import continuations.ContinuationRef;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda of two arguments whose create() takes and gives continuations under their
 * short name.
 */
public abstract class h_2 extends SuspendLambda implements ContinuationRef {
    public h_2(final s8.e_2 completion) {
        super(2, completion);
    }

    public abstract s8.e_2 create(Object value, s8.e_2 completion);

    @Override
    public final Continuation<kotlin.Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation) create(value, ContinuationRef.of((Continuation<Object>) completion));
    }
}
