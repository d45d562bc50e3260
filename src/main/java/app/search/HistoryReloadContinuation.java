/*
 * Coroutine body launched by HistoryViewModel.setSortType that reruns the history query with the
 * view model's current sortType. create makes a fresh instance for each run, and invoke runs
 * invokeSuspend straight through. invokeSuspend rethrows a failed resume result before calling the
 * static reloadHistory, which posts the sorted list to historyItems.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryReloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistoryViewModel viewModel;

	public HistoryReloadContinuation(HistoryViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new HistoryReloadContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		HistoryReloadContinuation historyReloadContinuation = (HistoryReloadContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		historyReloadContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		HistoryViewModel.reloadHistory(this.viewModel);
		return Unit.INSTANCE;
	}
}
