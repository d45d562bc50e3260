package model;

/** WorkManager's id of a work's generation, as a type (library code this app does not use). */
public interface WorkGenerationalId {
}
