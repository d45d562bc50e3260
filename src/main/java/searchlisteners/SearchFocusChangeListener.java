/*
 * Marker interface with no methods; it declares no focus callback of its own.
 */
package searchlisteners;

public interface SearchFocusChangeListener {
}
