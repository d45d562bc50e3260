package app.search;

import app.dispatch.CoroutineScopeRef;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;

/**
 * Coroutine body that reloads the history list using the view model's sortType at run time.
 */
public final class HistoryReloadContinuation extends SuspendBlock implements TwoArgFunction {
	public final HistoryViewModel viewModel;

	public HistoryReloadContinuation(HistoryViewModel viewModel, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new HistoryReloadContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		HistoryReloadContinuation historyReloadContinuation = (HistoryReloadContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		// The body runs directly with Unit. It has no suspension point, so it finishes in this
		// call.
		historyReloadContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		HistoryViewModel.reloadHistory(this.viewModel);
		return UnitValue.INSTANCE;
	}
}
