package coroutines;

public final class CoroutineSingletons extends p8.i_2 {
    public static final CoroutineSingletons INSTANCE = new CoroutineSingletons();
}
