/*
 * Groups the results screen's views as final typed fields, filled once from views the caller has
 * already found. The constructor does no lookup and no null check of its own.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlatec.progressretryemptyview.ProgressRetryEmptyView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ResultsBinding {

    public final FrameLayout container;
    public final ProgressRetryEmptyView progressView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ResultsBinding(FrameLayout container, ProgressRetryEmptyView progressView, RecyclerView recyclerView, MaterialToolbar toolbar, int n) {
        this.container = container;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
