/*
 * Holds the favorites list for the UI and reloads it from the database in the chosen sort order.
 * Public methods launch coroutines on the IO dispatcher inside viewModelScope, and those
 * coroutines call the static reloadFavorites. That method reads the repository lazily, queries the
 * table sorted by sortType, wraps each row as a SelectableFavorite and posts the list to
 * favoriteItems. sortType is the state shared between setSortType and every reload.
 */
package app.search;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.favorites.FavoritesRepository;
import app.favorites.SelectableFavorite;
import app.sorting.FavoriteSortType;

import dao.FavoritesDao;

import com.fenlatec.aiabidan.data.db.FavoritesEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FavoritesViewModel extends AndroidViewModel {
	public final Lazy repositoryLazy;
	/**
	 * Stays empty until the first reload posts a list; observers then get an ArrayList of
	 * SelectableFavorite.
	 */
	public final MutableLiveData favoriteItems;
	public FavoriteSortType sortType;

	public FavoritesViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		// Variant 2 makes the provider return a FavoritesRepository, which matches the cast in
		// reloadFavorites.
		this.repositoryLazy = LazyKt.lazy(new RepositoryProvider(application, 2));
		this.sortType = FavoriteSortType.ALPHABETICALLY_ASCENDING;
		this.favoriteItems = new MutableLiveData();
	}

	public static final void reloadFavorites(FavoritesViewModel favoritesViewModel) {
		FavoritesRepository favoritesRepository = (FavoritesRepository) favoritesViewModel.repositoryLazy.getValue();
		FavoriteSortType sortType = favoritesViewModel.sortType;
		favoritesRepository.getClass();
		Intrinsics.checkNotNullParameter(sortType, "favoriteSortTypeEnum");
		// Ordinal 0 sorts by word ascending, 1 by word descending, 2 by created_time ascending,
		// and every other ordinal by created_time descending.
		int ordinal = sortType.ordinal();
		// column to order by, and 1 for ascending or 0 for descending
		String column;
		int ascending;
		if (ordinal == 0) {
			column = "word";
			ascending = 1;
		} else if (ordinal == 1) {
			column = "word";
			ascending = 0;
		} else if (ordinal == 2) {
			column = "created_time";
			ascending = 1;
		} else {
			column = "created_time";
			ascending = 0;
		}
		FavoritesDao favoritesDao = favoritesRepository.favoritesDao;
		favoritesDao.getClass();
		// Each CASE yields NULL unless both bound values match it, so only one term actually
		// orders the rows; for ordinal 1, 'word' and 0 match only the first term, sorting words
		// descending. The 8 passed to acquire must equal the number of placeholders bound below.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites ORDER BY CASE WHEN ? = 'word' AND ? = 0 THEN word END DESC ,CASE WHEN ? = 'word' AND ? = 1 THEN word END ASC ,CASE WHEN ? = 'created_time' AND ? = 0 THEN created_time END DESC ,CASE WHEN ? = 'created_time' AND ? = 1 THEN created_time END ASC ", 8);
		long order = ascending;
		query.bindString(1, column);
		query.bindLong(2, order);
		query.bindString(3, column);
		query.bindLong(4, order);
		query.bindString(5, column);
		query.bindLong(6, order);
		query.bindString(7, column);
		query.bindLong(8, order);
		RoomDatabase database = favoritesDao.database;
		// Room throws if this runs on the main thread, which is why the launchers below use
		// Dispatchers.getIO().
		database.assertNotMainThread();
		Cursor cursor = DBUtil.query(database, query, false, null);
		ArrayList arrayList;
		try {
			int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
			int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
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
		ArrayList items = new ArrayList();
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			items.add(new SelectableFavorite((FavoritesEntity) it.next()));
		}
		// postValue is used because this runs on a background thread, where setValue is not
		// allowed.
		favoritesViewModel.favoriteItems.postValue(items);
	}

	public final void refreshFavorites() {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RefreshFavoritesContinuation(this, null));
	}

	public final void deleteSelectedFavorites(java.util.List items) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSelectedFavoritesContinuation(this, items, null));
	}

	public final void setSortType(FavoriteSortType value) {
		// Setting the current value again launches nothing; a new value is stored before the
		// coroutine reads it.
		if (this.sortType != value) {
			this.sortType = value;
			BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SortFavoritesContinuation(this, null));
		}
	}
}
