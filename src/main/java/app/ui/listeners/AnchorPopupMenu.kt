/*
 * Adds nothing to PopupMenu except being open; SortPopupMenu is another name for it.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu

/** A popup menu anchored to a view, with the given gravity. */
open class AnchorPopupMenu(context: Context, anchor: View, gravity: Int) : PopupMenu(context, anchor, gravity)

typealias SortPopupMenu = AnchorPopupMenu
