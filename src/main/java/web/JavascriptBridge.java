/*
 * Holds the context and fragment holder that the page's script object is built with; it declares
 * no methods of its own.
 */
package web;

import android.content.Context;

import app.details.listeners.DetailsFragmentHolder;

/** The object the details page reaches as "aiabidan". */
public final class JavascriptBridge {
    public final Context context;
    public final DetailsFragmentHolder holder;

    public JavascriptBridge(final Context context, final DetailsFragmentHolder holder) {
        this.context = context;
        this.holder = holder;
    }
}
