package y8;

import androidx.lifecycle.Observer;

/** A function of one argument, c(); it also observes live data. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object>, Observer<Object> {
    Object c(Object value);

    @Override
    default Object invoke(final Object value) {
        return c(value);
    }

    @Override
    default void onChanged(final Object value) {
        c(value);
    }
}
