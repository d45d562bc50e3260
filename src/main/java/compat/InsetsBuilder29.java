package compat;

/** A window insets builder of API 29. */
public class InsetsBuilder29 {
}
