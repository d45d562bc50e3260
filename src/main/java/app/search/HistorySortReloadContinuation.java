package app.search;

import app.dispatch.CoroutineScopeRef;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;

/**
 * Coroutine body that reloads history. In effect it is identical to HistoryReloadContinuation.
 */
public final class HistorySortReloadContinuation extends SuspendBlock implements TwoArgFunction {
	public final HistoryViewModel viewModel;

	public HistorySortReloadContinuation(HistoryViewModel viewModel, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new HistorySortReloadContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		HistorySortReloadContinuation historySortReloadContinuation = (HistorySortReloadContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		historySortReloadContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the resumed value carries a failure, before any database work starts.
		RuntimeChecks.throwOnFailure(obj);
		HistoryViewModel.reloadHistory(this.viewModel);
		return UnitValue.INSTANCE;
	}
}
