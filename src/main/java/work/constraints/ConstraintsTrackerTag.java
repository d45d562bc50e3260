/*
 * Holds a log tag, built once when the class loads by WorkManager's Logger.tagWithPrefix from the
 * name "WorkConstraintsTracker".
 */
package work.constraints;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintsTrackerTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }
}
