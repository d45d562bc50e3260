package p8;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends core.LazyValue {
    public LazyValue(final Function0<?> initializer) {
        super(initializer);
    }
}
