package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** The owner producer of fragment-ktx's viewModels, under a short name. */
public interface t1_2 extends Function0<Object> {
}
