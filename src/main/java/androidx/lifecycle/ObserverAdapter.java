/*
 * Lets a Kotlin function act as a LiveData Observer: each changed value is passed to the function
 * and whatever it returns is dropped.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/**
 * An observer that hands each value on to a function.
 */
public class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 function;

    public ObserverAdapter(final int kind, final Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(final Object value) {
        function.invoke(value);
    }
}
