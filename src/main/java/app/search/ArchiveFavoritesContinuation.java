package app.search;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dao.FavoritesDao;
import app.dictionary.support.DictionaryHelper;
import app.dispatch.CoroutineScopeRef;
import app.favorites.FavoritesRepository;
import checks.RuntimeChecks;
import continuations.ContinuationRef;
import core.UnitValue;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import sqlite.Statement;
import statements.SharedStatement;
import storage.Database;
import storage.SqlQuery;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Empties the favorites table. It first copies every word into the deleted-favorites archive, then
 * reloads the list.
 */
public final class ArchiveFavoritesContinuation extends SuspendBlock implements TwoArgFunction {
	public final FavoritesViewModel viewModel;

	public ArchiveFavoritesContinuation(FavoritesViewModel viewModel, ContinuationRef continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final ContinuationRef create(Object obj, ContinuationRef continuation) {
		return new ArchiveFavoritesContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ArchiveFavoritesContinuation archiveFavoritesContinuation = (ArchiveFavoritesContinuation) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
		UnitValue unit = UnitValue.INSTANCE;
		archiveFavoritesContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		FavoritesViewModel viewModel = this.viewModel;
		FavoritesRepository favoritesRepository = (FavoritesRepository) viewModel.repositoryLazy.getValue();
		FavoritesDao cloudSyncRepository = favoritesRepository.favoritesDao;
		cloudSyncRepository.getClass();
		SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM favorites");
		((Database) cloudSyncRepository.database).assertNotMainThread();
		Cursor cursor = DBUtil.query((Database) cloudSyncRepository.database, query, false, null);
		ArrayList arrayList;
		try {
			int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
			int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
			// Presized to the row count. An empty table gives an empty list, and nothing is
			// archived.
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
				Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
				Date date = ((DictionaryHelper) cloudSyncRepository.dateConverter).toDate(createdTime);
				arrayList.add(new FavoritesEntity(word, date));
			}
		} finally {
			// The cursor and the pooled query are released even if reading a row throws.
			cursor.close();
			query.release();
		}
		// Each archive insert is separate and happens before the delete transaction. If the delete
		// fails, archive rows remain for words that are still favorites.
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			FavoritesEntity favoritesEntity = (FavoritesEntity) it.next();
			DeletedFavoriteArchiveEntity deletedFavoriteArchiveEntity = new DeletedFavoriteArchiveEntity(favoritesEntity.getWord());
			favoritesRepository.archiveDao.insertDeletedFavorite(deletedFavoriteArchiveEntity);
		}
		((Database) cloudSyncRepository.database).assertNotMainThread();
		// The delete statement is shared. It is borrowed here and must be released in the finally
		// block.
		Statement statement = ((SharedStatement) cloudSyncRepository.clearStatement).acquire();
		((Database) cloudSyncRepository.database).beginTransaction();
		try {
			// If setTransactionSuccessful is not reached, endTransaction rolls the delete back.
			statement.executeUpdateDelete();
			((Database) cloudSyncRepository.database).setTransactionSuccessful();
		} finally {
			((Database) cloudSyncRepository.database).endTransaction();
			((SharedStatement) cloudSyncRepository.clearStatement).release(statement);
		}
		// Reloads so that observers receive the now-empty list.
		FavoritesViewModel.reloadFavorites(viewModel);
		return UnitValue.INSTANCE;
	}
}
