package support;

/** A provider of the search client. */
public interface ClientFactory extends provider.Provider {
}
