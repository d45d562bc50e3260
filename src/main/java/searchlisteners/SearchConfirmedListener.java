/*
 * The search view is passed with the query, so one handler can serve several views.
 */
package searchlisteners;

import com.fenlatec.omegasearchview.OmegaSearchView;

/** Told of a query confirmed with the keyboard's search key. */
public interface SearchConfirmedListener {
    void onSearchConfirmed(OmegaSearchView searchView, String query);
}
