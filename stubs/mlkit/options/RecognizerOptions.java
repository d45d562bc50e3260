// Stand-in for ML Kit's text recognizer options (ML Kit is not served here).
package mlkit.options;

import java.util.concurrent.Executor;

public final class RecognizerOptions {
    public static final RecognizerOptions DEFAULT = new RecognizerOptions();
    public final Executor executor = null;

    public String getLoggingName() {
        return "text-recognition";
    }
}
