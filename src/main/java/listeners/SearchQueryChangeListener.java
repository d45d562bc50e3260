/*
 * Brings the searchlisteners query listener type into this package, adding no members.
 */
package listeners;

public interface SearchQueryChangeListener extends searchlisteners.SearchQueryChangeListener {
}
