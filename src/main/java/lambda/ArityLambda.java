package lambda;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(final int arity) {
        super(arity);
    }
}
