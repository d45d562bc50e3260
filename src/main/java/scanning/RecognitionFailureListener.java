/*
 * Sends a failed task's exception to the crash logger under the TextRecognition tag and does
 * nothing else, so the user is shown no message.
 */
package scanning;

import app.telemetry.CrashlyticsLogger;

import com.google.android.gms.tasks.OnFailureListener;

/** Reports a task's failure to the crash log. */
public final class RecognitionFailureListener implements OnFailureListener {
    public final int kind;

    public RecognitionFailureListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(final Exception e) {
        new CrashlyticsLogger().log("TextRecognition", "Text recognition failed", e);
    }
}
