/*
 * Ordinals run 0 to 3, so reordering constants changes every query.
 */
package app.sorting;

/** The favourites' sort orders; the queries follow the ordinals. */
public enum FavoriteSortType {
    ALPHABETICALLY_ASCENDING, ALPHABETICALLY_DESCENDING, BY_DATE_ASCENDING, BY_DATE_DESCENDING
}
