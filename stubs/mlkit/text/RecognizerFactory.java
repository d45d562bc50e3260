// Stand-in for ML Kit's text recognizer factory (ML Kit is not served here).
package mlkit.text;

import java.util.HashMap;
import java.util.Map;

import mlkit.common.ExecutorSelector;
import mlkit.options.RecognizerOptions;

public final class RecognizerFactory {
    /** One recognition task per options. */
    public final Map<RecognizerOptions, RecognizerTask> taskCache = new HashMap<RecognizerOptions, RecognizerTask>() {
        @Override
        public RecognizerTask get(final Object options) {
            return computeIfAbsent((RecognizerOptions) options, key -> new RecognizerTask());
        }
    };
    public final ExecutorSelector executorSelector = new ExecutorSelector();
}
