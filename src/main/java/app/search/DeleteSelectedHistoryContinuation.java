/*
 * Coroutine body that archives and removes the history entries marked as selected. For each item
 * in selectedItems with isSelected true, it inserts a DeletedHistoryArchiveEntity for the word and
 * then deletes rows with that word through the history DAO. Afterwards
 * HistoryViewModel.reloadHistory reposts historyItems once.
 */
package app.search;

import app.history.HistoryRepository;
import app.selection.SelectableItem;

import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteSelectedHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final List selectedItems;
	public final HistoryViewModel viewModel;

	public DeleteSelectedHistoryContinuation(HistoryViewModel viewModel, List selectedItems, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.selectedItems = selectedItems;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new DeleteSelectedHistoryContinuation(this.viewModel, this.selectedItems, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Runs the whole body synchronously on a new instance and returns Unit.
		DeleteSelectedHistoryContinuation deleteSelectedHistoryContinuation = (DeleteSelectedHistoryContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		deleteSelectedHistoryContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		HistoryViewModel viewModel = this.viewModel;
		HistoryRepository historyRepository = (HistoryRepository) viewModel.repositoryLazy.getValue();
		historyRepository.getClass();
		List list = this.selectedItems;
		// Throws for a null list; with an empty list or no selected items, only the reload runs.
		Intrinsics.checkNotNullParameter(list, "selectableItemList");
		Iterator it = list.iterator();
		while (it.hasNext()) {
			SelectableItem item = (SelectableItem) it.next();
			// The archive insert comes before deleteByWord, so a word is recorded before its
			// history row goes; unselected items are skipped untouched.
			if (item.isSelected()) {
				DeletedHistoryArchiveEntity deletedHistoryArchiveEntity = new DeletedHistoryArchiveEntity(item.getWord());
				historyRepository.archiveDao.insert(deletedHistoryArchiveEntity);
				historyRepository.historyDao.deleteByWord(item.getWord());
			}
		}
		HistoryViewModel.reloadHistory(viewModel);
		return Unit.INSTANCE;
	}
}
