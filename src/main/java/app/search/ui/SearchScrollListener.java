/*
 * Shows or hides the search view's keyboard as the list scrolls. Each onScrolled call reads the
 * adapter position of the first child on screen. Near-still or upward movement at position 0 shows
 * the keyboard. Downward movement past the first item hides it when the step is large or the list
 * has advanced, and previousFirstVisibleItem carries the position to the next call.
 */
package app.search.ui;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.aiabidan.ui.search.SearchFragment;
import com.fenlatec.omegasearchview.OmegaSearchView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final int scrollThreshold;

    public final SearchFragment fragment;

    public int previousFirstVisibleItem;

    public int firstVisibleItem;

    public SearchScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
        // 10 dp in pixels, based on the horizontal dpi of the screen.
        float threshold = Resources.getSystem().getDisplayMetrics().xdpi / 160 * 10;
        // Math.round would turn NaN into 0, so a NaN density is rejected here instead.
        if (Float.isNaN(threshold)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        scrollThreshold = Math.round(threshold);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        SearchFragment fragment = this.fragment;

        // Any dy below 10 counts, including zero, negative values and small downward steps of 1 to
        // 9 pixels; the keyboard is shown only with position 0 at the top.
        if (dy < 10) {
            firstVisibleItem = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));

            if (firstVisibleItem == 0) {
                OmegaSearchView omegaSearchView = fragment.omegaSearchView;
                if (omegaSearchView != null) {
                    omegaSearchView.showKeyboard();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("omegaSearchView");
                    throw null;
                }
            }
        }

        if (dy > 0) {
            firstVisibleItem = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));

            // With a threshold of 20, a 5-pixel step that keeps position 3 on top does not hide
            // the keyboard. A 25-pixel step does, and so does any step that moves the top from 3
            // to 4.
            if (firstVisibleItem > 0 && (Math.abs(dy) >= scrollThreshold || firstVisibleItem > previousFirstVisibleItem)) {
                OmegaSearchView omegaSearchView = fragment.omegaSearchView;
                if (omegaSearchView != null) {
                    omegaSearchView.hideKeyboard();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("omegaSearchView");
                    throw null;
                }
            }
            previousFirstVisibleItem = firstVisibleItem;
        } else if (dy < 0) {
            firstVisibleItem = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
            Math.abs(dy);
            previousFirstVisibleItem = firstVisibleItem;
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }
}
