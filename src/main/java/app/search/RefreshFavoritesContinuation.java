/*
 * Coroutine body launched by FavoritesViewModel.refreshFavorites to reload the favorites list
 * without changing its sort. invoke builds a fresh instance and runs invokeSuspend synchronously,
 * which rethrows any failure in the resume result and then calls the static reloadFavorites. That
 * call reads sortType, queries the table off the main thread and posts SelectableFavorite items to
 * favoriteItems.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshFavoritesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final FavoritesViewModel viewModel;

	public RefreshFavoritesContinuation(FavoritesViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new RefreshFavoritesContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		RefreshFavoritesContinuation refreshFavoritesContinuation = (RefreshFavoritesContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		refreshFavoritesContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		FavoritesViewModel.reloadFavorites(this.viewModel);
		return Unit.INSTANCE;
	}
}
