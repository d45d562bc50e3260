package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class y0_2 extends ObserverAdapter {
    public y0_2(final int kind, final Function1 function) {
        super(kind, function);
    }
}
