package repository;

/** A data transport part (library code this app does not use). */
public interface Repository {
}
