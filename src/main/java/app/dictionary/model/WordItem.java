/*
 * A list row exposing its word and a mutable checked flag.
 */
package app.dictionary.model;

/** A word row of a list; checked means selected for deletion. */
public interface WordItem {
    String getWord();

    boolean isChecked();

    void setChecked(boolean checked);
}
