// Stand-in for ML Kit's text recognizer (ML Kit is not served here): h whether it is closed,
// i its task runner, j the cancellation source, k the executor, task the recognition.
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.internal.mlkit_vision_text_common.zzro;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.text.TextRecognizer;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import mlkit.options.RecognizerOptions;
import mlkit.text.RecognizerTask;

public final class TextRecognizerImpl implements TextRecognizer {
    public final AtomicBoolean h = new AtomicBoolean();
    public final Runner i = new Runner();
    public final CancellationTokenSource j = new CancellationTokenSource();
    public final Executor k;
    public final RecognizerTask task;
    public final zzro logger;
    public final RecognizerOptions options;

    public TextRecognizerImpl(final RecognizerTask task, final Executor executor, final zzro logger, final RecognizerOptions options) {
        this.task = task;
        this.k = executor;
        this.logger = logger;
        this.options = options;
    }

    /** Runs a call on an executor as a task. */
    public static final class Runner {
        public <T> Task<T> d(final Executor executor, final Callable<T> call, final CancellationToken token) {
            final TaskCompletionSource<T> result = new TaskCompletionSource<>(token);
            executor.execute(() -> {
                try {
                    result.trySetResult(call.call());
                } catch (Exception e) {
                    result.trySetException(e);
                }
            });
            return result.getTask();
        }
    }
}
