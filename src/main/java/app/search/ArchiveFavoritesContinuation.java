/*
 * Coroutine body that moves every favorite into the deleted-favorites archive and then empties the
 * favorites table. invokeSuspend loads all rows through the DAO's database and inserts one archive
 * entity per word. It then clears the table with the DAO's shared clear statement inside a
 * transaction. Finally it calls FavoritesViewModel.reloadFavorites, so favoriteItems is reposted
 * from the cleared table. The query and the clear both assert they are off the main thread, so the
 * coroutine has to run on a background dispatcher.
 */
package app.search;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.FavoritesDao;
import app.favorites.FavoritesRepository;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ArchiveFavoritesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final FavoritesViewModel viewModel;

	public ArchiveFavoritesContinuation(FavoritesViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object scope, Continuation continuation) {
		return new ArchiveFavoritesContinuation(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Builds a fresh instance for this scope and runs the body straight through; the body has
		// no suspension points, so the whole archive-and-clear finishes before Unit is returned.
		ArchiveFavoritesContinuation archiveFavoritesContinuation = (ArchiveFavoritesContinuation) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		archiveFavoritesContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the coroutine was resumed with a failure, so the archive never runs on a
		// failed result.
		ResultKt.throwOnFailure(result);
		FavoritesViewModel viewModel = this.viewModel;
		FavoritesRepository favoritesRepository = (FavoritesRepository) viewModel.repositoryLazy.getValue();
		FavoritesDao favoritesDao = favoritesRepository.favoritesDao;
		// Fails fast with a NullPointerException when the repository holds no DAO.
		favoritesDao.getClass();
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0);
		favoritesDao.database.assertNotMainThread();
		Cursor cursor = DBUtil.query(favoritesDao.database, query, false, null);
		ArrayList arrayList;
		try {
			int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
			int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
			// Presizes the list to the row count; an empty table yields an empty list, so the
			// archive loop is skipped but the clear below still runs.
			arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
				Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
				Date date = favoritesDao.dateConverter.toDate(createdTime);
				arrayList.add(new FavoritesEntity(word, date));
			}
		} finally {
			cursor.close();
			query.release();
		}
		// Archiving happens before the clear, since reading after the delete would find no rows to
		// copy.
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			FavoritesEntity favoritesEntity = (FavoritesEntity) it.next();
			DeletedFavoriteArchiveEntity deletedFavoriteArchiveEntity = new DeletedFavoriteArchiveEntity(favoritesEntity.getWord());
			favoritesRepository.archiveDao.insertDeletedFavorite(deletedFavoriteArchiveEntity);
		}
		favoritesDao.database.assertNotMainThread();
		SupportSQLiteStatement statement = favoritesDao.clearStatement.acquire();
		favoritesDao.database.beginTransaction();
		try {
			// If this delete throws, setTransactionSuccessful is skipped and endTransaction rolls
			// the clear back, while the pooled statement is still released.
			statement.executeUpdateDelete();
			favoritesDao.database.setTransactionSuccessful();
		} finally {
			favoritesDao.database.endTransaction();
			favoritesDao.clearStatement.release(statement);
		}
		FavoritesViewModel.reloadFavorites(viewModel);
		return Unit.INSTANCE;
	}
}
