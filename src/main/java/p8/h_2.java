package p8;

import kotlin.jvm.functions.Function0;

public final class h_2 extends core.LazyValue {
    public h_2(final Function0<?> initializer) {
        super(initializer);
    }
}
