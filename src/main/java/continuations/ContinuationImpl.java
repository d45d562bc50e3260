package continuations;

public abstract class ContinuationImpl extends lambda.ArityLambda {
    public ContinuationImpl(final int arity) {
        super(arity);
    }
}
