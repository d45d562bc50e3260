/*
 * Stores owner and kind only; any click handling comes from BaseListener.
 */
package app.ui.listeners;

/** Opens a list row's word; kind 0 for the favourites, 1 for the history. */
public class DetailListener extends ui.wordlist.BaseListener {
    public final Object owner;
    public final int kind;

    public DetailListener(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
