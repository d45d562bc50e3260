/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package search;

public interface SearchConfirmedListener {
}
