/*
 * Ordinals run 0 to 5; only history adds the two frequency orders.
 */
package app.sorting;

/** The history's sort orders; the queries follow the ordinals. */
public enum HistorySortType {
    ALPHABETICALLY_ASCENDING, ALPHABETICALLY_DESCENDING, BY_DATE_ASCENDING, BY_DATE_DESCENDING,
    FREQUENTLY_SEARCHED_ASCENDING, FREQUENTLY_SEARCHED_DESCENDING
}
