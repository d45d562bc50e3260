/*
 * Touch handler for the collapsed search input: while the view is not expanded it takes every
 * touch and expands the view when the finger lifts.
 */
package com.fenlatec.omegasearchview;

import android.view.MotionEvent;
import android.view.View;

import searchview.SearchState;

/** Expands the search bar when its collapsed input is tapped. */
public final class ExpandOnTouchListener implements View.OnTouchListener {
    public final OmegaSearchView searchView;
    public final int kind;

    public ExpandOnTouchListener(final OmegaSearchView searchView, final int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        // Returning false once expanded lets the input handle touches as usual.
        if (SearchState.EXPANDED.equals(searchView.state)) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            searchView.expand();
        }
        return true;
    }
}
