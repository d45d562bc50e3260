/*
 * Shared lazy initializers keyed by variant: variant 0 returns a new SelectionState, and any other
 * variant builds an ML Kit TextRecognizerImpl with default options. The recognizer path looks up
 * the RecognizerFactory component and takes the cached task for those options. It uses the
 * options' executor, or, when that is null, one from the factory's executor provider.
 */
package app.search;

import com.google.android.gms.internal.mlkit_vision_text_common.zzro;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import mlkit.common.ComponentContext;
import mlkit.common.ExecutorSelector;
import mlkit.options.RecognizerOptions;
import mlkit.text.RecognizerFactory;
import mlkit.text.RecognizerTask;

public final class ServiceFactory extends Lambda<Object> implements Function0<Object> {
	public static final ServiceFactory recognizerInstance = new ServiceFactory(1);
	/**
	 * Used by SearchViewModel.stateLazy, so each SearchViewModel gets its own SelectionState.
	 */
	public static final ServiceFactory stateInstance = new ServiceFactory(0);
	public final int variant;

	public ServiceFactory(int variant) {
		super(0);
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0:
				return new SelectionState();
			default:
				RecognizerOptions options = RecognizerOptions.DEFAULT;
				RecognizerFactory factory = (RecognizerFactory) ComponentContext.getInstance().get(RecognizerFactory.class);
				factory.getClass();
				RecognizerTask task = (RecognizerTask) factory.taskCache.get(options);
				Executor executor = options.executor;
				ExecutorSelector executorSelector = factory.executorSelector;
				if (executor != null) {
					executorSelector.getClass();
				} else {
					executor = (Executor) executorSelector.executorProvider.get();
				}
				return new TextRecognizerImpl(task, executor, zzro.zzb(options.getLoggingName()), options);
		}
	}
}
