package store;

/** A data transport part (library code this app does not use). */
public interface Store {
}
