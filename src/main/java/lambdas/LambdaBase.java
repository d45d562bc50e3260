package lambdas;

public abstract class LambdaBase extends lambda.ArityLambda {
    public LambdaBase(final int arity) {
        super(arity);
    }
}
