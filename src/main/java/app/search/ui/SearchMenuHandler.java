/*
 * Serves a SearchFragment as both its toolbar menu click handler and an activity result callback.
 * Menu clicks for favourites or history navigate through the nav controller found from the
 * fragment's parent. Activity results are handed to VoiceInputHelper together with the fragment's
 * OmegaSearchView.
 */
package app.search.ui;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.ui.search.SearchFragment;
import com.fenlatec.omegasearchview.OmegaSearchView;

import helpers.VoiceInputHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuHandler implements Toolbar.OnMenuItemClickListener, ActivityResultCallback {

    public final SearchFragment fragment;

    public SearchMenuHandler(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SearchFragment searchFragment = fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");

        // Returning true marks the click as handled; any other item id falls through to false, so
        // the click is not consumed here.
        switch (item.getItemId()) {
            case R.id.menu_item_favourites: {
                // Navigation goes through the parent fragment's controller; requireParentFragment
                // throws IllegalStateException when the fragment has no parent.
                Fragment parent = searchFragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
                DictionaryHelper.findNavController(parent).navigate(R.id.navigation_search_to_favourites_action, null, null);
                return true;
            }

            case R.id.menu_item_history: {
                Fragment parent = searchFragment.requireParentFragment();
                Intrinsics.checkNotNullExpressionValue(parent, "requireParentFragment()");
                DictionaryHelper.findNavController(parent).navigate(R.id.navigation_history, null, null);
                return true;
            }

            default: break;
        }

        return false;
    }

    @Override
    public final void onActivityResult(Object result) {
        SearchFragment searchFragment = fragment;
        // The result must be an ActivityResult, or this cast throws ClassCastException.
        ActivityResult it = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "result");

        OmegaSearchView omegaSearchView = searchFragment.omegaSearchView;

        // The result code and data are forwarded with the fixed value 9999; an unset
        // omegaSearchView throws UninitializedPropertyAccessException instead.
        if (omegaSearchView != null) {
            VoiceInputHelper.handleResult(omegaSearchView, 9999, it.getResultCode(), it.getData());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("omegaSearchView");
            throw null;
        }
    }
}
