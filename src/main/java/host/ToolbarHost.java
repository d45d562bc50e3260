/*
 * Implemented by activities; a screen passes its own toolbar to setupToolbar.
 */
package host;

import androidx.appcompat.widget.Toolbar;

/**
 * An activity that hooks a screen's own toolbar up to navigation.
 */
public interface ToolbarHost {
    void setupToolbar(Toolbar toolbar);
}
