/*
 * Restarts a text view's animation each time it ends, giving an endless loop that stops once the
 * activity is finishing or falls below STARTED. The activity must be an AppCompatActivity for the
 * lifecycle check.
 */
package animation;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

/**
 * Plays the welcome text's fade again each time it ends, while the activity is started.
 */
public final class FadeAnimationListener implements Animation.AnimationListener {
    public final TextView textView;
    public final Activity activity;

    public FadeAnimationListener(final TextView textView, final Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Either check stops the loop, and nothing here restarts it when the activity is started
        // again.
        if (!activity.isFinishing() && ((AppCompatActivity) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            textView.startAnimation(animation);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
