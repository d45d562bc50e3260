package provider;

/** A dependency provider. */
public interface Provider {
    Object get();
}
