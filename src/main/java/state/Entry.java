package state;

/** A navigator's back stack entry (library code this app does not use). */
public interface Entry {
}
