package app.search;

import app.dispatch.CoroutineScopeRef;
import app.history.HistoryRepository;
import app.selection.SelectableItem;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;

import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;

import java.util.Iterator;
import java.util.List;

/**
 * Archives and deletes each selected history entry, then reloads the list. Unselected items are
 * left untouched.
 */
public final class DeleteSelectedHistoryContinuation extends SuspendBlock implements TwoArgFunction {
	public final List selectedItems;
	public final HistoryViewModel viewModel;

	public DeleteSelectedHistoryContinuation(HistoryViewModel viewModel, List selectedItems, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
		this.selectedItems = selectedItems;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new DeleteSelectedHistoryContinuation(this.viewModel, this.selectedItems, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		DeleteSelectedHistoryContinuation deleteSelectedHistoryContinuation = (DeleteSelectedHistoryContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		deleteSelectedHistoryContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		HistoryViewModel viewModel = this.viewModel;
		HistoryRepository historyRepository = (HistoryRepository) viewModel.repositoryLazy.getValue();
		historyRepository.getClass();
		List list = this.selectedItems;
		// A null list throws here, before anything is archived.
		RuntimeChecks.checkNotNullParameter(list, "selectableItemList");
		Iterator it = list.iterator();
		while (it.hasNext()) {
			SelectableItem item = (SelectableItem) it.next();
			if (item.isSelected()) {
				// Each word is archived before its delete, with no transaction. A failure partway
				// keeps the earlier words archived and deleted.
				DeletedHistoryArchiveEntity deletedHistoryArchiveEntity = new DeletedHistoryArchiveEntity(item.getWord());
				historyRepository.archiveDao.insert(deletedHistoryArchiveEntity);
				historyRepository.historyDao.deleteByWord(item.getWord());
			}
		}
		// The reload runs even when no item was selected.
		HistoryViewModel.reloadHistory(viewModel);
		return UnitValue.INSTANCE;
	}
}
