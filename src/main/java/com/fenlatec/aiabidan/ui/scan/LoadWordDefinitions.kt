/*
 * Calls the LoadWordDefinitions coroutine body directly, with null scope and continuation; words
 * must be a SortedSet of strings or the cast throws.
 */
package com.fenlatec.aiabidan.ui.scan

import app.search.LoadWordDefinitions
import app.search.TextScanViewModel
import java.util.SortedSet

/** Looks the words up in the dictionary; the list of found words goes to wordsLiveData. */
fun loadWordDefinitions(viewModel: TextScanViewModel, words: Any) {
    @Suppress("UNCHECKED_CAST")
    LoadWordDefinitions(viewModel, words as SortedSet<String>, null).invoke(null, null)
}
