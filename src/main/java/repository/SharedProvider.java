package repository;

/** A shared clock provider. */
public interface SharedProvider extends provider.Provider {
}
