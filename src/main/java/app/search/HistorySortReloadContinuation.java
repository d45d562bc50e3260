/*
 * Coroutine body launched by HistoryViewModel's no-argument reloadHistory that rereads the history
 * table in the current sort order. invoke creates a new instance and runs invokeSuspend
 * synchronously. After rethrowing any failure carried in the resume result, it calls the static
 * HistoryViewModel.reloadHistory, which must run off the main thread and posts the result to
 * historyItems.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HistorySortReloadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistoryViewModel viewModel;

	public HistorySortReloadContinuation(HistoryViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new HistorySortReloadContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		HistorySortReloadContinuation historySortReloadContinuation = (HistorySortReloadContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		historySortReloadContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		HistoryViewModel.reloadHistory(this.viewModel);
		return Unit.INSTANCE;
	}
}
