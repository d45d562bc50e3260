package c0;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a task's result on to a function. */
public final class j_2 implements OnSuccessListener<Object> {
    public final Function1 function;
    public final int kind;

    public j_2(final Function1 function, final int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(final Object result) {
        function.invoke(result);
    }
}
