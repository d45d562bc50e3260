// Stand-in for the maker's ProgressRetryEmptyView library (not served here): a frame that shows its
// empty message over the list when there is nothing to show.
package com.fenlatec.progressretryemptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ProgressRetryEmptyView extends FrameLayout {
    public final TextView emptyText;

    public ProgressRetryEmptyView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setText(attrs == null ? null : context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text}).getText(0));
        addView(emptyText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the empty message, or hides it when there is content. */
    public void showEmpty(final boolean empty) {
        setVisibility(empty ? VISIBLE : GONE);
    }
}
