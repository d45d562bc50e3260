/*
 * Keeps the search history list for the UI and reloads it from the database in the chosen order.
 * Its public methods launch IO-dispatcher coroutines in viewModelScope, and each of those ends in
 * the static reloadHistory. That method resolves the repository lazily, maps sortType to a column
 * and direction, and runs the history query. It then wraps the rows as SelectableHistory and posts
 * the list to historyItems.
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

import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;
import app.history.HistoryRepository;
import app.history.SelectableHistory;
import app.sorting.HistorySortType;

import com.fenlatec.aiabidan.data.db.HistoryEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HistoryViewModel extends AndroidViewModel {
	public final Lazy repositoryLazy;
	public final MutableLiveData historyItems;
	public HistorySortType sortType;

	public HistoryViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		// Variant 3 makes the provider build a HistoryRepository, the type reloadHistory casts to.
		this.repositoryLazy = LazyKt.lazy(new RepositoryProvider(application, 3));
		this.historyItems = new MutableLiveData();
		// Starts sorted by date descending; nothing is loaded until reloadHistory or setSortType
		// launches a coroutine.
		this.sortType = HistorySortType.BY_DATE_DESCENDING;
	}

	public static final void reloadHistory(HistoryViewModel historyViewModel) {
		HistoryRepository historyRepository = (HistoryRepository) historyViewModel.repositoryLazy.getValue();
		HistorySortType sortType = historyViewModel.sortType;
		historyRepository.getClass();
		Intrinsics.checkNotNullParameter(sortType, "historySortTypeEnum");
		// Ordinals 0 to 5 pick word, created_time or search_count, each ascending then descending;
		// any higher ordinal falls back to created_time descending. Example: ordinal 4 gives
		// search_count with 1, so the list runs from fewest to most searches.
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
		} else if (ordinal == 3) {
			column = "created_time";
			ascending = 0;
		} else if (ordinal == 4) {
			column = "search_count";
			ascending = 1;
		} else if (ordinal == 5) {
			column = "search_count";
			ascending = 0;
		} else {
			column = "created_time";
			ascending = 0;
		}
		HistoryDao historyDao = historyRepository.historyDao;
		historyDao.getClass();
		// Only the CASE whose column name and direction both match the bound pair is non-NULL, so
		// the other five terms order nothing. The 12 passed to acquire has to match the twelve
		// placeholders bound below, which repeat the same column and order pair six times.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY CASE WHEN ? = 'word' AND ? = 0 THEN word END DESC ,CASE WHEN ? = 'word' AND ? = 1 THEN word END ASC ,CASE WHEN ? = 'created_time' AND ? = 0 THEN created_time END DESC ,CASE WHEN ? = 'created_time' AND ? = 1 THEN created_time END ASC ,CASE WHEN ? = 'search_count' AND ? = 0 THEN search_count END DESC ,CASE WHEN ? = 'search_count' AND ? = 1 THEN search_count END ASC ", 12);
		long order = ascending;
		query.bindString(1, column);
		query.bindLong(2, order);
		query.bindString(3, column);
		query.bindLong(4, order);
		query.bindString(5, column);
		query.bindLong(6, order);
		query.bindString(7, column);
		query.bindLong(8, order);
		query.bindString(9, column);
		query.bindLong(10, order);
		query.bindString(11, column);
		query.bindLong(12, order);
		RoomDatabase database = (RoomDatabase) historyDao.database;
		// Throws on the main thread, so this method may only run from the IO coroutines launched
		// below.
		database.assertNotMainThread();
		Cursor cursor = DBUtil.query(database, query, false, null);
		ArrayList arrayList;
		try {
			int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
			int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
			int searchCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_count");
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
		ArrayList items = new ArrayList();
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			items.add(new SelectableHistory((HistoryEntity) it.next()));
		}
		// postValue hands the list to the main thread, since this runs on an IO worker.
		historyViewModel.historyItems.postValue(items);
	}

	public final void reloadHistory() {
		// Launches a coroutine that reloads with the current sortType without changing it.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HistorySortReloadContinuation(this, null));
	}

	public final void deleteSelectedHistory(java.util.List items) {
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSelectedHistoryContinuation(this, items, null));
	}

	public final void setSortType(HistorySortType value) {
		// Choosing the current sort again is a no-op; a new value is stored first so the launched
		// reload reads it.
		if (this.sortType != value) {
			this.sortType = value;
			BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HistoryReloadContinuation(this, null));
		}
	}
}
