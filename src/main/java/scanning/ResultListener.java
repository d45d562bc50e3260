/*
 * Adapts a Play services task success callback to a Kotlin function: the function is called with
 * the raw result, and whatever it returns is discarded.
 */
package scanning;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result on to a function. */
public final class ResultListener implements OnSuccessListener<Object> {
    public final Function1 function;
    public final int kind;

    public ResultListener(final Function1 function, final int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(final Object result) {
        function.invoke(result);
    }
}
