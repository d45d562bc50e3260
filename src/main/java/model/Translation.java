/*
 * Immutable value for one dictionary row: every field is set once in the constructor and never
 * changes.
 */
package model;

/**
 * A word's row of the dictionary: its title and description, and its dictionary and details data
 * (URL-safe base64 of JSON).
 */
public final class Translation {
    public final String title;
    public final String description;
    /**
     * Kept encoded as stored; nothing in this class decodes the base64 or parses the JSON.
     */
    public final String dictionaryData;
    public final String detailsData;

    public Translation(final String title, final String description, final String dictionaryData, final String detailsData) {
        this.title = title;
        this.description = description;
        this.dictionaryData = dictionaryData;
        this.detailsData = detailsData;
    }
}
