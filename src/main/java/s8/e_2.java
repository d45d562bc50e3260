package s8;

import kotlin.coroutines.Continuation;

/** A continuation. */
public interface e_2 extends Continuation<Object> {
}
