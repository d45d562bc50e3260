package app.search;

import app.dispatch.CoroutineScopeRef;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;

/**
 * Coroutine body that reloads the favorites list. In effect it is identical to
 * SortFavoritesContinuation.
 */
public final class RefreshFavoritesContinuation extends SuspendBlock implements TwoArgFunction {
	public final FavoritesViewModel viewModel;

	public RefreshFavoritesContinuation(FavoritesViewModel viewModel, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new RefreshFavoritesContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		RefreshFavoritesContinuation refreshFavoritesContinuation = (RefreshFavoritesContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		refreshFavoritesContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the resumed value carries a failure, before any database work starts.
		RuntimeChecks.throwOnFailure(obj);
		FavoritesViewModel.reloadFavorites(this.viewModel);
		return UnitValue.INSTANCE;
	}
}
