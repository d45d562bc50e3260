/*
 * Binds fragment_history's views, each looked up once under the inflated root and kept in a final
 * field. Only inflate can create one, since the constructor is private; the layout's root has to
 * be a FrameLayout for the cast to pass. An id missing from the layout leaves its field null
 * rather than failing here.
 */
package com.fenlatec.aiabidan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatec.aiabidan.R;
import com.fenlatec.progressretryemptyview.ProgressRetryEmptyView;
import com.google.android.material.appbar.MaterialToolbar;

/** The views of fragment_history. */
public final class FragmentHistoryBinding implements ViewBinding {
    public final FrameLayout root;
    public final ProgressRetryEmptyView progressRetryEmptyView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    private FragmentHistoryBinding(final FrameLayout root) {
        this.root = root;
        this.progressRetryEmptyView = root.findViewById(R.id.progress_retry_empty_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    public static FragmentHistoryBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // If attachToParent is true the inflater hands back parent instead of the layout's root,
        // and the cast applies to parent.
        final View view = inflater.inflate(R.layout.fragment_history, parent, attachToParent);
        return new FragmentHistoryBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
