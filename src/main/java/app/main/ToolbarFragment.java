/*
 * Base fragment that passes its layout's toolbar to the host activity: onAttach keeps the context
 * if it is a ToolbarHost, onDetach drops it, and onViewCreated hands the R.id.toolbar view to
 * MainActivity.setupToolbar.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public class ToolbarFragment extends Fragment {
    public ToolbarHost toolbarHost;

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ToolbarHost) {
            toolbarHost = (ToolbarHost) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        toolbarHost = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ToolbarHost toolbarHost = this.toolbarHost;
        // With no host or no R.id.toolbar view the method returns quietly; a ToolbarHost that is
        // not a MainActivity fails the cast below.
        if (toolbarHost == null) return;
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        if (toolbar == null) return;
        ((MainActivity) toolbarHost).setupToolbar(toolbar);
    }
}
