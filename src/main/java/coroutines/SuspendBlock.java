package coroutines;

import continuations.ContinuationRef;

public abstract class SuspendBlock extends u8.h_2 {
    public SuspendBlock(final ContinuationRef completion) {
        super(completion);
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    @Override
    public final s8.e_2 create(final Object value, final s8.e_2 completion) {
        return create(value, (ContinuationRef) completion);
    }
}
