package app.details.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import textfield.DropdownMenuEndIconDelegate;

/**
 * Kind 0 passes touches to a gesture detector; any other kind opens or closes a dropdown on touch release.
 */
public final class GestureTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int kind;

    public GestureTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The target must be the GestureDetector; its result tells the view whether the
                // touch was consumed.
                Intrinsics.checkNotNullParameter((GestureDetector) target, "$gestureDetector");
                return ((GestureDetector) target).onTouchEvent(event);
            default:
                DropdownMenuEndIconDelegate dragHandler = (DropdownMenuEndIconDelegate) target;
                dragHandler.getClass();
                // Only ACTION_UP reaches the target; the listener never consumes the touch.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long currentTime = System.currentTimeMillis() - dragHandler.dropdownPopupActivatedAt;
                    boolean outsideWindow = true;
                    // A release within 0 to 300 ms of the last one keeps dropdownPopupDirty
                    // unchanged. Otherwise, or when the clock went backwards, it is cleared before
                    // showHideDropdown() runs.
                    if (currentTime >= 0 && currentTime <= 300) {
                        outsideWindow = false;
                    }
                    if (outsideWindow) {
                        dragHandler.dropdownPopupDirty = false;
                    }
                    dragHandler.showHideDropdown();
                    // After showHideDropdown(), dropdownPopupDirty is set again and
                    // dropdownPopupActivatedAt restarts the 300 ms window.
                    dragHandler.dropdownPopupDirty = true;
                    dragHandler.dropdownPopupActivatedAt = System.currentTimeMillis();
                    return false;
                }
                return false;
        }
    }
}
