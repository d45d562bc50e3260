/*
 * Holds one details fragment reference, set in the constructor and never reassigned.
 */
package app.details.listeners;

import com.fenlatec.aiabidan.ui.details.DetailsFragment;

public final class DetailsFragmentHolder {
    public final DetailsFragment fragment;

    public DetailsFragmentHolder(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }
}
