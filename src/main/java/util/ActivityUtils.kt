/*
 * Hides the soft keyboard using the decor view's window token, which works whichever view
 * currently has focus.
 */
package util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** Readies the activity for a screen with its own toolbar: the keyboard is put away. */
fun prepareActivity(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags of 0 hide the keyboard even when it was shown explicitly.
    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}
