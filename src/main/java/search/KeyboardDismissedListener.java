/*
 * Callback for when the search view's soft keyboard is dismissed.
 */
package search;

public interface KeyboardDismissedListener {
    void onSearchViewKeyboardDismissed();
}
