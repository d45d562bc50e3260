package app.search;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;
import app.dispatch.CoroutineScopeRef;
import app.history.HistoryRepository;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import sqlite.Statement;
import statements.SharedStatement;
import storage.Database;
import storage.SqlQuery;

import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;
import com.fenlatec.aiabidan.data.db.HistoryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Empties the history table. It first copies every word into the deleted-history archive, then
 * reloads the list.
 */
public final class ArchiveHistoryContinuation extends SuspendBlock implements TwoArgFunction {
	public final HistoryViewModel viewModel;

	public ArchiveHistoryContinuation(HistoryViewModel viewModel, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new ArchiveHistoryContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ArchiveHistoryContinuation archiveHistoryContinuation = (ArchiveHistoryContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		archiveHistoryContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		HistoryViewModel viewModel = this.viewModel;
		HistoryRepository historyRepository = (HistoryRepository) viewModel.repositoryLazy.getValue();
		HistoryDao historyDao = historyRepository.historyDao;
		historyDao.getClass();
		SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM history");
		((Database) historyDao.database).assertNotMainThread();
		Cursor cursor = DBUtil.query((Database) historyDao.database, query, false, null);
		ArrayList arrayList;
		try {
			int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
			int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
			int searchCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_count");
			// Presized to the row count. An empty table gives an empty list, and nothing is
			// archived.
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
				Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
				Date date = ((DictionaryHelper) historyDao.dateConverter).toDate(createdTime);
				// Unlike word and created_time, search_count is read without a null check.
				int searchCount = cursor.getInt(searchCountIndex);
				arrayList.add(new HistoryEntity(word, date, searchCount));
			}
		} finally {
			// The cursor and the pooled query are released even if reading a row throws.
			cursor.close();
			query.release();
		}
		// Each archive insert is separate and happens before the delete transaction. If the delete
		// fails, archive rows remain for words still in history.
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			HistoryEntity historyEntity = (HistoryEntity) it.next();
			DeletedHistoryArchiveEntity deletedHistoryArchiveEntity = new DeletedHistoryArchiveEntity(historyEntity.getWord());
			historyRepository.archiveDao.insert(deletedHistoryArchiveEntity);
		}
		((Database) historyDao.database).assertNotMainThread();
		// The clear statement is shared. It is borrowed here and must be released in the finally
		// block.
		Statement statement = ((SharedStatement) historyDao.clearStatementProvider).acquire();
		((Database) historyDao.database).beginTransaction();
		try {
			// If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
			statement.executeUpdateDelete();
			((Database) historyDao.database).setTransactionSuccessful();
		} finally {
			((Database) historyDao.database).endTransaction();
			((SharedStatement) historyDao.clearStatementProvider).release(statement);
		}
		// Reloads so that observers receive the now-empty list.
		HistoryViewModel.reloadHistory(viewModel);
		return UnitValue.INSTANCE;
	}
}
