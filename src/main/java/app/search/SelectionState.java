/*
 * Mutable list with a current index that starts at -1, before any element.
 */
package app.search;

import java.util.ArrayList;

public final class SelectionState {
	public final ArrayList mArray = new ArrayList();
	public int mCurrentIndex = -1;
}
