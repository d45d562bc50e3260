/*
 * Collects the intents of a back stack built for a deep link, against the context given at
 * construction.
 */
package navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** A deep link's task stack builder (library code this app does not use). */
public final class DeepLinkTaskStack {
    /**
     * The list grows in the order intents are added; the field is final, so every caller shares
     * this one list.
     */
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public DeepLinkTaskStack(final Context context) {
        this.context = context;
    }

    public final void addParentStack(final ComponentName component) {
        throw new UnsupportedOperationException();
    }
}
