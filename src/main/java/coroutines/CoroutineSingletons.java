package coroutines;

public final class CoroutineSingletons {
    public static final CoroutineSingletons INSTANCE = new CoroutineSingletons();
}
