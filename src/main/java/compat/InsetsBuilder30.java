package compat;

/** A window insets builder of API 30. */
public class InsetsBuilder30 {
}
