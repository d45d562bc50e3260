package app.search;

import app.dispatch.CoroutineScopeRef;
import app.favorites.FavoritesRepository;
import app.selection.SelectableItem;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;

import java.util.Iterator;
import java.util.List;

/**
 * Archives and deletes each selected favorite, then reloads the list. Unselected items are left
 * untouched.
 */
public final class DeleteSelectedFavoritesContinuation extends SuspendBlock implements TwoArgFunction {
	public final List selectedItems;
	public final FavoritesViewModel viewModel;

	public DeleteSelectedFavoritesContinuation(FavoritesViewModel viewModel, List selectedItems, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
		this.selectedItems = selectedItems;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new DeleteSelectedFavoritesContinuation(this.viewModel, this.selectedItems, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		DeleteSelectedFavoritesContinuation deleteSelectedFavoritesContinuation = (DeleteSelectedFavoritesContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		deleteSelectedFavoritesContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		FavoritesViewModel viewModel = this.viewModel;
		FavoritesRepository favoritesRepository = (FavoritesRepository) viewModel.repositoryLazy.getValue();
		favoritesRepository.getClass();
		List list = this.selectedItems;
		// A null list throws here, before anything is archived.
		RuntimeChecks.checkNotNullParameter(list, "selectableItemList");
		Iterator it = list.iterator();
		while (it.hasNext()) {
			SelectableItem item = (SelectableItem) it.next();
			if (item.isSelected()) {
				// Each word is archived before its delete, with no transaction. A failure partway
				// keeps the earlier words archived and deleted.
				DeletedFavoriteArchiveEntity deletedFavoriteArchiveEntity = new DeletedFavoriteArchiveEntity(item.getWord());
				favoritesRepository.archiveDao.insertDeletedFavorite(deletedFavoriteArchiveEntity);
				favoritesRepository.favoritesDao.deleteByWord(item.getWord());
			}
		}
		// The reload runs even when no item was selected.
		FavoritesViewModel.reloadFavorites(viewModel);
		return UnitValue.INSTANCE;
	}
}
