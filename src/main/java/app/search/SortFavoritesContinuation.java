/*
 * Coroutine body launched by FavoritesViewModel.setSortType after a new sort type is stored.
 * invoke creates a fresh instance and runs invokeSuspend to completion, which rethrows any failure
 * in the resume result and then calls the static reloadFavorites. The favorites are then queried
 * again in the new order off the main thread and posted to favoriteItems.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SortFavoritesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final FavoritesViewModel viewModel;

	public SortFavoritesContinuation(FavoritesViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new SortFavoritesContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		SortFavoritesContinuation sortFavoritesContinuation = (SortFavoritesContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		sortFavoritesContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		FavoritesViewModel.reloadFavorites(this.viewModel);
		return Unit.INSTANCE;
	}
}
