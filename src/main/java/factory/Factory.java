package factory;

/** A dependency provider. */
public interface Factory {
    Object get();
}
