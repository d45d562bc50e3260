package m0;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a task's failure. */
public final class a_2 implements OnFailureListener {
    public final int kind;

    public a_2(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(final Exception e) {
        Log.e("TextRecognition", "Text recognition failed", e);
    }
}
