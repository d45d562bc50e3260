/*
 * Wraps an already inflated fragment_scan view: bind casts it to FrameLayout and looks up the
 * toolbar, the suggestion list and the bottom bar once. The view passed in must be the layout's
 * root, a FrameLayout, or a ClassCastException follows; an id missing from it leaves that field
 * null.
 */
package com.fenlatec.aiabidan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.aiabidan.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;

/** The views of fragment_scan. */
public final class FragmentScanBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView rvScanSearchSuggestion;
    public final BottomAppBar bottomAppBar;

    private FragmentScanBinding(final FrameLayout root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.rvScanSearchSuggestion = root.findViewById(R.id.rv_scan_search_suggestion);
        this.bottomAppBar = root.findViewById(R.id.bottom_app_bar);
    }

    public static FragmentScanBinding bind(final View view) {
        return new FragmentScanBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
