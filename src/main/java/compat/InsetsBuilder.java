package compat;

/** A window insets builder. */
public class InsetsBuilder {
}
