/*
 * Wraps an inflated search bar made of a text input, a found-count label, previous and next
 * buttons and a close button. onFinishInflate looks up the child views, connects the input's
 * editor, text and keyboard-dismiss listeners to this class, and resets the view, so every method
 * that touches a child assumes it has already run. The keyboard's search action forwards the
 * current input text to the registered query listener. Callers report match positions back through
 * updateFoundCount, which sets the label and which navigation buttons are enabled. Showing or
 * hiding the view also opens or closes the soft keyboard.
 */
package com.fenlatec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.fenlatec.aiabidan.R;
import com.google.android.material.textview.MaterialTextView;

import search.KeyboardDismissedListener;
import search.SearchConfirmedListener;
import search.SearchQueryChangeListener;
import app.search.text.SearchTextWatcher;

public class WebSearchView extends LinearLayout {

    public WebSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_web_search, this);
    }

    /**
     * Used as both numbers of the "0/0" label that resetState writes.
     */
    public static final int DEFAULT_COUNT = 0;
    /**
     * Only the search action is acted on, and returning false leaves the editor's default handling
     * of that action in place.
     */
    public final TextView.OnEditorActionListener
            editorActionListener = (view, actionId, keyEvent) -> {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (this.searchQueryChangeListener != null) {
                this.searchQueryChangeListener.onSearchQueryChange(getInputQuery());
            }
        }
        return false;
    };

    /**
     * Handed to the input, which calls it when Back is released before the keyboard handles it, so
     * the input loses focus as the keyboard closes.
     */
    public final KeyboardDismissedListener
            keyboardDismissedListener = () -> this.searchInput.clearFocus();

    public final SearchTextWatcher textWatcher = new SearchTextWatcher(this);

    public AdvancedAppCompatAutoCompleteTextView searchInput;

    public AppCompatImageButton closeButton;

    public MaterialTextView foundCountText;

    public AppCompatImageButton nextButton;

    public AppCompatImageButton previousButton;

    @Nullable
    public SearchQueryChangeListener searchQueryChangeListener;

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The query listener is dropped on detach, so after the view is reattached it must be set
        // again before search actions reach anyone.
        searchQueryChangeListener = null;
    }

    @Override
    public final void onFinishInflate() {
        // Children are looked up before they are used: the hint needs the input, and resetState,
        // which runs last, needs the input, the label and both navigation buttons.
        super.onFinishInflate();
        this.closeButton = findViewById(R.id.btn_web_search_close);
        this.searchInput = findViewById(R.id.et_web_search);
        this.setQueryInputHint(getResources().getString(R.string.web_search_hint));
        this.searchInput.setOnEditorActionListener(editorActionListener);
        this.searchInput.addTextChangedListener(textWatcher);
        this.searchInput.setOnKeyboardDismissedListener(keyboardDismissedListener);
        this.foundCountText = findViewById(R.id.tv_web_search_found_count);
        this.previousButton = findViewById(R.id.btn_web_search_previous);
        this.nextButton = findViewById(R.id.btn_web_search_next);
        resetState();
    }

    /**
     * Sets search query change listener.
     *
     * @param searchQueryChangeListener
     *         the search query change listener {@link SearchQueryChangeListener}
     */
    public final
    void setOnSearchQueryChangeListener(SearchQueryChangeListener searchQueryChangeListener) {
        this.searchQueryChangeListener = searchQueryChangeListener;
    }

    /**
     * Sets query input hint.
     *
     * @param queryInputHint
     *         the query input hint
     */
    public final void setQueryInputHint(@NonNull String queryInputHint) {
        this.searchInput.setHint(queryInputHint);
    }

    /**
     * Updates the number of found objects.
     *
     * @param current
     *         the current found
     * @param count
     *         the total count
     */
    public final void updateFoundCount(int current, int count) {
        // current arrives zero-based and is made one-based only while it lies inside the range.
        // For current 0 and count 3 it becomes 1 and the label reads 1/3, while for count 0 it
        // stays 0 and the label reads 0/0.
        if (current <= count - 1) {
            current++;
        }

        foundCountText.setText(String.format("%s/%s", current, count));

        // At the last match Next is disabled and Previous is enabled only if matches exist, so 3/3
        // enables only Previous and 0/0 disables both; in the other branch Next is enabled.
        if (current == count) {
            setNavBackEnabled(count > 0);
            setNavNextEnabled(false);
        }
        else {
            setNavBackEnabled(current > 0);
            setNavNextEnabled(true);
        }

        // The first match overrides the branch above, so 1/3 leaves only Next enabled.
        if (current == 1) {
            setNavBackEnabled(false);
        }
    }

    /**
     * Accepts a search confirmed listener; the listener is ignored.
     *
     * @param searchConfirmedListener
     *         the search confirmed listener
     */
    public final void setOnSearchConfirmedListener(SearchConfirmedListener searchConfirmedListener) {
    }

    /**
     * Gets the string with the search query.
     *
     * @return the string with the search query
     */
    @NonNull
    public final String getInputQuery() {
        // Reads the editor's text at the moment of the call, so a search action sends whatever is
        // typed right then.
        return searchInput.getText().toString();
    }

    private void setNavBackEnabled(boolean isEnabled) {
        this.previousButton.setEnabled(isEnabled);
    }

    private void setNavNextEnabled(boolean isEnabled) {
        this.nextButton.setEnabled(isEnabled);
    }

    /**
     * Reset the search view to its default state.
     */
    public final void resetState() {
        searchInput.setText("");
        setNavBackEnabled(false);
        setNavNextEnabled(false);
        foundCountText.setText(String.format("%s/%s", DEFAULT_COUNT, DEFAULT_COUNT));
    }

    public void setBtnCloseOnClickListener(OnClickListener onClickListener) {
        this.closeButton.setOnClickListener(onClickListener);
    }

    public void setBtnNextOnClickListener(OnClickListener onClickListener) {
        this.nextButton.setOnClickListener(onClickListener);
    }

    public void setBtnPreviousOnClickListener(OnClickListener onClickListener) {
        this.previousButton.setOnClickListener(onClickListener);
    }

    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE and GONE change focus and the keyboard; INVISIBLE just passes through to
        // super. SHOW_IMPLICIT asks for the keyboard without forcing it open.
        if (visibility == VISIBLE) {
            this.searchInput.requestFocus();

            // Open keyboard for search view input
            final View toolbarSearchInput = this.searchInput;
            final Context context = toolbarSearchInput.getContext();
            final InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(toolbarSearchInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        if (visibility == GONE) {
            final View toolbarSearchInput = this.searchInput;
            final Context context = toolbarSearchInput.getContext();
            final InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(toolbarSearchInput.getWindowToken(), 0);
            }

            this.searchInput.clearFocus();
        }

        super.setVisibility(visibility);
    }
}
