package dispatch;

/** The transport module's second clock. */
public final class FallbackModule {
    public static repository.SharedProvider fallbackCache;
}
