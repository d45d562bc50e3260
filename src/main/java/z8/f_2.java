package z8;

public abstract class f_2 extends lambda.ArityLambda {
    public f_2(final int arity) {
        super(arity);
    }
}
