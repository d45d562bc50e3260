/*
 * Runs SilentSignInAction directly with a null continuation instead of launching a coroutine.
 */
package com.fenlatec.aiabidan.ui.sync

import app.drive.DriveViewModel
import app.drive.SilentSignInAction

/** Restores an earlier sign-in, without asking the person. */
fun silentSignInAction(viewModel: DriveViewModel) {
    SilentSignInAction(viewModel, null).invoke(null, null)
}
