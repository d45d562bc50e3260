package core;

/** The transport module's clock. */
public final class CacheModule {
    public static repository.SharedProvider primaryCache;
}
