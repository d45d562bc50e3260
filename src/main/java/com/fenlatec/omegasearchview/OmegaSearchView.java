/*
 * A search bar widget made of a card that holds an auto-complete query field plus clear and voice
 * buttons. The constructor sets defaults, inflates the layout and lets XML attributes override the
 * defaults. It then pushes each value into the child views through the public setters and attaches
 * the input and button listeners. The update methods show the clear button when the query has
 * text, and the voice button when the query is empty and speech recognition is usable; show and
 * hide calls can animate the buttons by scale, with view tags recording the current animation.
 * state records whether the bar is expanded, and the listeners are dropped when the view is
 * detached.
 */
package com.fenlatec.omegasearchview;

import searchlisteners.SearchConfirmedListener;
import searchlisteners.SearchFocusChangeListener;
import searchlisteners.SearchQueryChangeListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.fenlatec.aiabidan.R;
import com.fenlatec.omegasearchview.widgets.AdvancedAppCompatAutoCompleteTextView;

import keyboard.KeyboardDismissListener;

import java.util.List;

import views.ViewUtils;

import app.search.text.SearchTextWatcher;

import searchview.AnimationCallback;
import searchview.AnimationType;
import searchview.ButtonAnimationListener;
import searchview.ButtonClickListener;
import searchview.SearchState;
import searchview.Attrs;
import searchview.VoiceRecognitionDelegate;

public class OmegaSearchView extends FrameLayout {

    /**
     * Shared by every instance for the 100 ms button scale animations.
     */
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public boolean clearInputEnabled;
    public boolean voiceInputEnabled;
    /**
     * True when at least one activity on the device answers the speech recognition intent;
     * canUseVoiceInput combines it with the user setting.
     */
    public boolean voiceInputAvailable;
    public int cardBackgroundColor;
    public float cardCornerRadius;
    public int cardElevation;
    public int barIconColor;
    public int hintTextColor;
    public int textColor;
    public String queryHint;
    /**
     * Null until expand or the constructor's collapse branch sets it; expand treats null as not
     * expanded.
     */
    public SearchState state;
    /**
     * Default input limit of 50 characters. The XML attribute replaces it when present, and
     * setQueryInputMaxLength applies it.
     */
    public Integer maxLength = 50;

    public boolean pendingQueryUpdate;
    public int voiceIconColor;
    public VoiceRecognitionDelegate voiceRecognitionDelegate;
    public CardView cardView;

    public SearchConfirmedListener searchConfirmedListener;
    public View.OnClickListener leftBtnClickListener;
    public View.OnClickListener clearInputBtnClickListener;

    public ImageView clearButton;
    public ImageView voiceButton;
    public AdvancedAppCompatAutoCompleteTextView queryInput;

    /**
     * Handles the keyboard's editor action on queryInput. It is created once in the constructor
     * and kept for the view's lifetime.
     */
    public final SearchActionListener editorActionListener;
    public SearchQueryChangeListener searchQueryChangeListener;

    static {
        new DecelerateInterpolator();
    }

    public OmegaSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These listeners are created first but attached to the children only after inflation,
        // once findViewById can return them.
        final ExpandOnTouchListener touchInterceptor = new ExpandOnTouchListener(this, 1);
        this.editorActionListener = new SearchActionListener(this, 2);
        final SearchTextWatcher mSearchTextViewOnTextChangeListener = new SearchTextWatcher(this);
        final KeyboardDismissListener mSearchTextViewOnKeyboardDismissedListener = new KeyboardDismissListener(this, 21);
        final ButtonClickListener clearInputBtnOnClickListener = new ButtonClickListener(this, 0);
        final ButtonClickListener voiceInputBtnOnClickListener = new ButtonClickListener(this, 1);
        //判断是否显示语音输入按钮
        this.voiceInputEnabled = true;
        this.clearInputEnabled = true;

        //设置文本框的提示内容
        this.pendingQueryUpdate = true;
        final String hint = getResources().getString(R.string.omega_search_view_query_input_hint);
        this.queryHint = hint;
        inflate(getContext(), R.layout.omega_search_view_layout, this);

        // MATCH_DEFAULT_ONLY limits the query to activities that can handle the implicit intent. A
        // null or empty result leaves voice input unavailable.
        @SuppressLint("QueryPermissionsNeeded") final List<ResolveInfo> voiceRecognitionActivities = getContext().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), PackageManager.MATCH_DEFAULT_ONLY);
        this.voiceInputAvailable = voiceRecognitionActivities != null && voiceRecognitionActivities.size() > 0;

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, Attrs.STYLEABLE);
            // Only attributes actually present in the XML are visited, so each branch overrides a
            // default set above. The numbers are indices into the Attrs.STYLEABLE array.
            for (int i = 0; i < ta.getIndexCount(); i++) {
                int attr = ta.getIndex(i);
                if (attr == 5) {
                    this.voiceInputEnabled = ta.getBoolean(attr, this.voiceInputEnabled);
                } else if (attr == 4) {
                    this.clearInputEnabled = ta.getBoolean(attr, this.clearInputEnabled);
                } else if (attr == 11) {
                    this.hintTextColor = ta.getColor(attr, this.hintTextColor);
                } else if (attr == 12) {
                    this.textColor = ta.getColor(attr, this.textColor);
                } else if (attr == 8) {
                    this.voiceIconColor = ta.getColor(attr, this.voiceIconColor);
                } else if (attr == 7) {
                    this.barIconColor = ta.getColor(attr, this.barIconColor);
                } else if (attr == 0) {
                    this.cardBackgroundColor = ta.getColor(attr, this.cardBackgroundColor);
                } else if (attr == 1) {
                    if (ta.hasValue(attr)) {
                        // The radius is read in whole pixels, so the cast truncates a fractional
                        // default.
                        this.cardCornerRadius = ta.getDimensionPixelSize(attr, (int)
                                this.cardCornerRadius);
                    }
                } else if (attr == 2) {
                    if (ta.hasValue(attr)) {
                        this.cardElevation = ta.getDimensionPixelSize(attr, this.cardElevation);
                    }
                } else if (attr == 3) {
                    if (ta.hasValue(attr)) {
                        ta.getDrawable(attr);
                    }
                } else if (attr == 13) {
                    if (ta.hasValue(attr)) {
                        ta.getDrawable(attr);
                    }
                } else if (attr == 10) {
                    if (ta.hasValue(attr)) {
                        this.queryHint = ta.getString(attr);
                    }
                } else if (attr == 6) {
                    if (ta.hasValue(attr)) {
                        this.maxLength = ta.getInteger(attr, 50);
                    }
                }
            }

            // Recycling returns the TypedArray to the framework's pool, so it must not be read
            // after this point.
            ta.recycle();

        }

        // The setters below write through to the child views, so they can only run after the views
        // are found; calling them earlier would throw a NullPointerException.
        this.cardView = (CardView) findViewById(R.id.omega_search_card_view);
        setCardBackgroundColor(this.cardBackgroundColor);
        setCardCornerRadius(this.cardCornerRadius);
        setCardElevation(this.cardElevation);

        {
            this.queryInput = (AdvancedAppCompatAutoCompleteTextView) findViewById(R.id.input_edit_text);

            setQueryInputHint(this.queryHint);
            setQueryInputHintColor(this.hintTextColor);
            setQueryInputTextColor(this.textColor);
            setQueryInputMaxLength(this.maxLength);

            this.queryInput.setOnEditorActionListener(this.editorActionListener);
            this.queryInput.addTextChangedListener(mSearchTextViewOnTextChangeListener);
            this.queryInput.setTouchEventInterceptor(touchInterceptor);
            this.queryInput.setOnKeyboardDismissedListener(mSearchTextViewOnKeyboardDismissedListener);
        }

        {
            this.clearButton = (ImageView) findViewById(R.id.btn_clear);

            // Sets the initial visibility from the current text. With an empty query the clear
            // button starts GONE.
            updateClearButtonVisibility();

            this.clearButton.setOnClickListener(clearInputBtnOnClickListener);

        }
        {
            this.voiceButton = (ImageView) findViewById(R.id.btn_voice_input);
            // With an empty query and voice input usable, the voice button starts visible;
            // otherwise it starts GONE.
            updateVoiceButtonVisibility();
            this.voiceButton.setOnClickListener(voiceInputBtnOnClickListener);

        }
        setQueryInputBarIconColor(barIconColor);

        // If the view is marked expanded, this puts it into the collapsed, disabled state with the
        // keyboard hidden.
        if (SearchState.EXPANDED.equals(this.state)) {
            //if view was expanded, put in in proper state
            setEnabled(false);
            setClickable(false);

            setState(SearchState.COLLAPSED);
            this.queryInput.setEnabled(false);

            hideKeyboard();

            requestLayout();
        }

    }

    /**
     * Repeated calls while expanded do nothing. Otherwise the view and the input are enabled, the
     * cursor moves to the end of the text and the keyboard is requested.
     */
    public final void expand() {
        //Expand the search view and set up its elements.
        if (!SearchState.EXPANDED.equals(this.state)) {
            setEnabled(true);
            setClickable(true);

            setState(SearchState.EXPANDED);

            this.queryInput.setEnabled(true);
            queryInput.setSelection(queryInput.length());
            showKeyboard();
            requestLayout();

        }
    }

    public final void hideKeyboard() {
        // Focus is cleared first so the field does not keep the caret. The keyboard is then hidden
        // using the input's window token, and nothing happens if the input method service is
        // unavailable.
        this.queryInput.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.queryInput.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(this.queryInput.getWindowToken(), 0);
        }
    }

    public final boolean canUseVoiceInput() {
        // Voice input needs both the user setting and at least one recognizer activity; if either
        // is false, it is off.
        return this.voiceInputEnabled && this.voiceInputAvailable;
    }

    public final void showClearButton(boolean animated) {
        if (!this.clearInputEnabled) {
            return;
        }

        // Showing stops early when ViewUtils.isAttached reports true for the button.
        // hideClearButton uses the opposite test, so each call acts only in the case the other
        // skips.
        boolean isAttached = ViewUtils.isAttached(this.clearButton);
        if (isAttached) {
            return;
        }

        // An enter animation that is already running is left alone instead of being restarted.
        if (animated && AnimationType.ENTER.equals(this.clearButton.getTag(R.id.animation_marker))) {
            return;
        }

        // Any running animation is cancelled first so the new one does not compete with an earlier
        // one on the same properties.
        this.clearButton.clearAnimation();
        this.clearButton.animate().cancel();
        this.clearButton.setVisibility(View.VISIBLE);
        // visibility_marker records the intended visibility at once, before any animation
        // completes.
        this.clearButton.setTag(R.id.visibility_marker, true);

        if (animated) {
            // Scales up to full size over 100 ms. No callback is given to the listener.
            this.clearButton.animate().scaleX(1.0f).scaleY(1.0f)
                    .setListener(new ButtonAnimationListener(this, (AnimationCallback) null, 0))
                    .setInterpolator(interpolator)
                    .setDuration(100).start();
        } else {
            // Without animation the button becomes fully opaque at once and is marked as not
            // animating.
            ViewUtils.setAlpha(this.clearButton, 1.0f);
            ViewUtils.setAnimationMarker(this.clearButton, AnimationType.NO_ANIMATION);
        }
    }

    public final void hideClearButton(boolean animated, AnimationCallback animationCallback) {
        if (!this.clearInputEnabled) {
            return;
        }

        boolean isAttached = ViewUtils.isAttached(this.clearButton);
        if (!isAttached) {
            return;
        }

        // An exit animation that is already running is not restarted.
        if (animated && AnimationType.EXIT.equals(this.clearButton.getTag(R.id.animation_marker))) {
            return;
        }

        this.clearButton.clearAnimation();
        this.clearButton.animate().cancel();
        // Only the non-animated branch below sets GONE itself; the animated branch leaves
        // visibility unchanged here.
        this.clearButton.setTag(R.id.visibility_marker, false);

        if (animated) {
            // Shrinks to zero scale over 100 ms and passes animationCallback on to the listener.
            this.clearButton.animate().scaleX(0.0f).scaleY(0.0f)
                    .setListener(new ButtonAnimationListener(this, animationCallback, 1))
                    .setInterpolator(interpolator)
                    .setDuration(100).start();
        } else {
            ViewUtils.setAlpha(this.clearButton, 0.0f);
            this.clearButton.setVisibility(View.GONE);
            ViewUtils.setAnimationMarker(this.clearButton, AnimationType.NO_ANIMATION);
        }
    }

    public final void hideVoiceButton(boolean animated, AnimationCallback animationCallback) {
        // Mirrors hideClearButton, but the guard is canUseVoiceInput, so the voice button is left
        // untouched when voice input is off or unavailable.
        if (!canUseVoiceInput()) {
            return;
        }

        boolean isAttached = ViewUtils.isAttached(this.voiceButton);
        if (!isAttached) {
            return;
        }

        if (animated && AnimationType.EXIT.equals(this.voiceButton.getTag(R.id.animation_marker))) {
            return;
        }

        this.voiceButton.clearAnimation();
        this.voiceButton.animate().cancel();
        this.voiceButton.setTag(R.id.visibility_marker, false);

        if (animated) {
            this.voiceButton.animate().scaleX(0.0f).scaleY(0.0f)
                    .setListener(new ButtonAnimationListener(this, animationCallback, 3))
                    .setInterpolator(interpolator)
                    .setDuration(100).start();
        } else {
            ViewUtils.setAlpha(this.voiceButton, 0.0f);
            this.voiceButton.setVisibility(View.GONE);
            ViewUtils.setAnimationMarker(this.voiceButton, AnimationType.NO_ANIMATION);
        }
    }

    public final void showKeyboard() {
        // Acts only when the input is not yet focused and the focus request succeeds.
        // SHOW_IMPLICIT makes it an implicit request for the keyboard rather than a forced one.
        boolean isFocused = this.queryInput.isFocused();
        if (!isFocused) {
            boolean isRequestFocus = this.queryInput.requestFocus();
            if (isRequestFocus) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.queryInput.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(this.queryInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }

    /**
     * Returns the card's measured size as {width, height}, so the result is only meaningful after
     * a measure pass.
     */
    public int[] getCardViewHeigh() {
        return new int[]{this.cardView.getMeasuredWidth(), this.cardView.getMeasuredHeight()};
    }

    public final void updateClearButtonVisibility() {
        if (clearInputEnabled) {
            // For example, text "ab" gives alpha 1 and VISIBLE, and empty text gives alpha 0 and
            // GONE. When clear input is disabled the button is always GONE.
            final boolean isQueryEmpty = TextUtils.isEmpty(queryInput.getText().toString());

            ViewUtils.setAlpha(clearButton, isQueryEmpty ? 0.0f : 1.0f);
            clearButton.setVisibility(isQueryEmpty ? View.GONE : View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    public final void updateVoiceButtonVisibility() {
        if (canUseVoiceInput()) {
            // The inverse of the clear button: the voice button shows only while the query is
            // empty.
            final boolean isQueryEmpty = TextUtils.isEmpty(queryInput.getText().toString());

            ViewUtils.setAlpha(voiceButton, isQueryEmpty ? 1.0f : 0.0f);
            voiceButton.setVisibility(isQueryEmpty ? View.VISIBLE : View.GONE);
        } else {
            voiceButton.setVisibility(View.GONE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onDetachedFromWindow() {
        // Dropping the listeners and the delegate releases references to outside objects. They
        // stay null after the view is attached again, until they are set anew.
        super.onDetachedFromWindow();
        this.voiceRecognitionDelegate = null;
        this.searchQueryChangeListener = null;
        this.leftBtnClickListener = null;
        this.clearInputBtnClickListener = null;
        this.searchConfirmedListener = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so the card's measured height is current. The bar is as tall
        // as the card plus the vertical padding, for example 8 + 56 + 8 = 72 px, and takes the
        // spec's full width whatever its mode.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int height = getPaddingTop() + this.cardView.getMeasuredHeight() +
                getPaddingBottom();

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public final void setCardBackgroundColor(int color) {
        this.cardBackgroundColor = color;
        this.cardView.setCardBackgroundColor(color);
    }

    public final void setCardCornerRadius(float cornerRadius) {
        this.cardCornerRadius = cornerRadius;
        this.cardView.setRadius(cornerRadius);
    }

    public final void setCardElevation(int elevation) {
        this.cardElevation = elevation;
        // Max elevation is set to the same value, so the two never differ.
        this.cardView.setCardElevation((float) elevation);
        this.cardView.setMaxCardElevation((float) elevation);
    }

    public final void setClearInputButtonEnabled(boolean enable) {
        this.clearInputEnabled = enable;
        // Visibility is recomputed at once, so turning the option off hides the button
        // immediately.
        updateClearButtonVisibility();
    }

    public final void setInputQuery(String query) {
        this.queryInput.setText(query);
        // Moves the cursor to the end of the new text and raises pendingQueryUpdate, as the
        // constructor also does.
        this.queryInput.setSelection(this.queryInput.length());
        this.pendingQueryUpdate = true;
    }

    public final void setQueryInputHint(String hint) {
        this.queryHint = hint;
        this.queryInput.setHint(hint);
    }

    public final void setQueryInputHintColor(int hintColor) {
        this.hintTextColor = hintColor;
        this.queryInput.setHintTextColor(hintColor);
    }

    public final void setQueryInputMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // Replaces every existing input filter with a single length filter; with 50, typing stops
        // after 50 characters.
        this.queryInput.setFilters(new InputFilter[]{(InputFilter) new InputFilter
                .LengthFilter(maxLength)});
    }

    public final void setQueryInputTextColor(int textColor) {
        this.textColor = textColor;
        this.queryInput.setTextColor(textColor);
    }

    public final void setVoiceInputButtonEnabled(boolean enable) {
        this.voiceInputEnabled = enable;
        // Recomputes the voice button's visibility; the button still stays hidden if no recognizer
        // is available.
        updateVoiceButtonVisibility();
    }

    private void setState(SearchState value) {
        this.state = value;
    }

    public final String getInputQuery() {
        return this.queryInput.getText().toString();
    }

    public final void setOnClearInputBtnClickListener(View.OnClickListener onClearInputBtnClickListener) {
        this.clearInputBtnClickListener = onClearInputBtnClickListener;
    }

    public final void setOnLeftBtnClickListener(View.OnClickListener onLeftBtnClickListener) {
        this.leftBtnClickListener = onLeftBtnClickListener;
    }

    public final void setOnRightBtnClickListener(View.OnClickListener onRightBtnClickListener) {
        throw new NullPointerException();
    }

    public final void setOnSearchConfirmedListener(SearchConfirmedListener onSearchConfirmedListener) {
        this.searchConfirmedListener = onSearchConfirmedListener;
    }

    public final void setOnSearchQueryChangeListener(SearchQueryChangeListener searchQueryChangeListener) {
        this.searchQueryChangeListener = searchQueryChangeListener;
    }

    public final void setQueryInputBarIconColor(int color) {
        this.barIconColor = color;
    }

    public final void setQueryInputGravity(int gravity) {
        this.queryInput.setGravity(gravity);
    }

    public void setmSearchTextViewOnFocusChangeListener(SearchFocusChangeListener onFocusChangeListener) {

    }

    public void setQueryTextSize(int textSize) {
        // setTextSize with a plain number is read as scaled pixels (sp).
        this.queryInput.setTextSize(textSize);
    }

    public final void setVoiceRecognitionDelegate(VoiceRecognitionDelegate voiceRecognitionDelegate) {
        this.voiceRecognitionDelegate = voiceRecognitionDelegate;
    }

}
