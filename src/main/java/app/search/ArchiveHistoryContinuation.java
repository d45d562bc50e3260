/*
 * Coroutine body that copies every history word into the deleted-history archive and then empties
 * the history table. invokeSuspend reads all rows, including word, created_time and search_count,
 * and inserts one DeletedHistoryArchiveEntity per row keyed only by its word. It then clears the
 * table through the DAO's shared clear statement in a transaction and calls
 * HistoryViewModel.reloadHistory to repost historyItems. The DAO exposes its database, date
 * converter and clear statement as loosely typed fields, so each use casts them to RoomDatabase,
 * DictionaryHelper or SharedSQLiteStatement.
 */
package app.search;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;
import app.history.HistoryRepository;

import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;
import com.fenlatec.aiabidan.data.db.HistoryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ArchiveHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final HistoryViewModel viewModel;

	public ArchiveHistoryContinuation(HistoryViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new ArchiveHistoryContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Creates a new instance bound to this scope and runs the body synchronously; nothing in
		// it suspends, so Unit is returned only after the reload.
		ArchiveHistoryContinuation archiveHistoryContinuation = (ArchiveHistoryContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		archiveHistoryContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		HistoryViewModel viewModel = this.viewModel;
		HistoryRepository historyRepository = (HistoryRepository) viewModel.repositoryLazy.getValue();
		HistoryDao historyDao = historyRepository.historyDao;
		// Throws NullPointerException early if the repository has no DAO.
		historyDao.getClass();
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history", 0);
		((RoomDatabase) historyDao.database).assertNotMainThread();
		Cursor cursor = DBUtil.query((RoomDatabase) historyDao.database, query, false, null);
		ArrayList arrayList;
		try {
			int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
			int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
			int searchCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_count");
			// Each row becomes a HistoryEntity; search_count is read with getInt and no null
			// check, unlike word and created_time.
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
				Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
				Date date = ((DictionaryHelper) historyDao.dateConverter).toDate(createdTime);
				int searchCount = cursor.getInt(searchCountIndex);
				arrayList.add(new HistoryEntity(word, date, searchCount));
			}
		} finally {
			cursor.close();
			query.release();
		}
		// Only the word reaches the archive; the timestamp and search count read above are
		// dropped.
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			HistoryEntity historyEntity = (HistoryEntity) it.next();
			DeletedHistoryArchiveEntity deletedHistoryArchiveEntity = new DeletedHistoryArchiveEntity(historyEntity.getWord());
			historyRepository.archiveDao.insert(deletedHistoryArchiveEntity);
		}
		((RoomDatabase) historyDao.database).assertNotMainThread();
		SupportSQLiteStatement statement = ((SharedSQLiteStatement) historyDao.clearStatementProvider).acquire();
		((RoomDatabase) historyDao.database).beginTransaction();
		try {
			// A throw here skips setTransactionSuccessful, so endTransaction rolls the delete back
			// and the statement is still released to the DAO.
			statement.executeUpdateDelete();
			((RoomDatabase) historyDao.database).setTransactionSuccessful();
		} finally {
			((RoomDatabase) historyDao.database).endTransaction();
			((SharedSQLiteStatement) historyDao.clearStatementProvider).release(statement);
		}
		HistoryViewModel.reloadHistory(viewModel);
		return Unit.INSTANCE;
	}
}
