/*
 * Holds the styleable index array, and the private constructor prevents instances.
 */
package searchview;

import com.fenlatec.aiabidan.R;

/** The search bar's attributes, by index: see the OmegaSearchView styleable. */
public final class Attrs {
    public static final int[] STYLEABLE = R.styleable.OmegaSearchView;

    private Attrs() {
    }
}
