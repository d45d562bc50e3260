package app.search;

import app.dispatch.CoroutineScopeRef;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;

/**
 * Coroutine body that reloads favorites using whatever sortType the view model holds when it runs.
 */
public final class SortFavoritesContinuation extends SuspendBlock implements TwoArgFunction {
	public final FavoritesViewModel viewModel;

	public SortFavoritesContinuation(FavoritesViewModel viewModel, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new SortFavoritesContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		SortFavoritesContinuation continuation = (SortFavoritesContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		// The body runs directly with Unit. It has no suspension point, so it finishes in this
		// call.
		continuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		FavoritesViewModel.reloadFavorites(this.viewModel);
		return UnitValue.INSTANCE;
	}
}
