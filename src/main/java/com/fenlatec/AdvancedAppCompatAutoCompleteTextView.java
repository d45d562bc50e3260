package com.fenlatec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import search.KeyboardDismissedListener;

/**
 * Auto-complete text field that reports a back-key press before the input method consumes it, and
 * lets an outside touch listener take over touch handling.
 */
public class AdvancedAppCompatAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public View.OnTouchListener touchEventInterceptor;

    public KeyboardDismissedListener keyboardDismissedListener;

    public AdvancedAppCompatAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the interceptor on detach stops the view from holding the listener after it
        // leaves the window.
        touchEventInterceptor = null;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        final int action = event.getAction();
        // Back arrives here before the keyboard handles it, so the listener learns of the
        // dismissal once, on the key's release; the event still passes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
            if (keyboardDismissedListener != null) {
                keyboardDismissedListener.onSearchViewKeyboardDismissed();
            }
        }

        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Sets the on keyboard dismissed listener.
     *
     * @param keyboardDismissedListener
     *         the new on keyboard dismissed listener
     */
    public void setOnKeyboardDismissedListener(KeyboardDismissedListener keyboardDismissedListener) {
        this.keyboardDismissedListener = keyboardDismissedListener;
    }

    /**
     * Sets touch event interceptor.
     *
     * @param touchEventInterceptor
     *         event interceptor {@link View.OnTouchListener}
     */
    public final void setTouchEventInterceptor(View.OnTouchListener
                                                       touchEventInterceptor) {
        this.touchEventInterceptor = touchEventInterceptor;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {

        // A true result from the interceptor consumes the event and skips the default text-field
        // handling.
        if (touchEventInterceptor != null && touchEventInterceptor.onTouch(this, motionEvent)) {
            return true;
        }

        return super.onTouchEvent(motionEvent);

    }
}
