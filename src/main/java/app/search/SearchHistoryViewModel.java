/*
 * View model behind a search screen. updateQuery either shows recent history when the query is
 * empty or launches a background search for a non-empty one, publishing results, a header, and
 * loading and empty flags through live data. Only one search job is kept: each query change
 * cancels the previous one, and onCleared cancels it together with the standalone Job made in the
 * constructor. The history branch reads up to ten rows newest first and posts them as suggestion
 * words under a recent-search header. The search branch hands the work to SearchQueryTask on the
 * IO dispatcher.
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

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.data.db.HistoryEntity;

import app.dictionary.DispatchHolder;
import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;
import app.suggestion.SuggestionHeader;
import app.suggestion.SuggestionWord;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SearchHistoryViewModel extends AndroidViewModel {

    public final DispatchHolder wordDatabase;
    public final HistoryDao historyRepository;
    /**
     * Standalone job, combined with the main dispatcher in the constructor and cancelled in
     * onCleared.
     */
    public final CompletableJob scope;
    /**
     * Last job launched by updateQuery; stays null until the first non-empty query.
     */
    public Job searchJob;
    public int maxResults = 30;
    public final MutableLiveData headerLiveData = new MutableLiveData();
    public final MutableLiveData resultsLiveData = new MutableLiveData();
    public final MutableLiveData loadingLiveData = new MutableLiveData(Boolean.FALSE);
    /**
     * loading and empty are the same objects as loadingLiveData and emptyState, so a value posted
     * to one is seen by observers of the other.
     */
    public final MutableLiveData loading = loadingLiveData;

    /**
     * Starts true, so the screen counts as empty before any results are posted.
     */
    public final MutableLiveData emptyState = new MutableLiveData(Boolean.TRUE);
    public final MutableLiveData empty = emptyState;
    /**
     * Starts empty, so a first call with an empty query takes the history branch.
     */
    public String query = "";
    public SearchHistoryViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Both DAOs come from the same database helper: the sync DAO here and the history DAO on
        // the next line.
        this.wordDatabase = DictionaryHelper.getDatabase(application).getSyncDao();
        this.historyRepository = DictionaryHelper.getDatabase(application).getHistoryDao();
        this.scope = JobKt.Job(null);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        mainDispatcher.getClass();
        CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(this.scope));
    }

    @Override
    protected final void onCleared() {
        // Passing null cancels with a default CancellationException.
        this.scope.cancel((CancellationException) null);
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    /**
     * Stores the query and passes any earlier search job to the same call used in onCleared()
     * before acting. The history branch reads the database synchronously on the calling thread.
     */
    public final void updateQuery(String newQuery) {
        this.query = newQuery;
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        MutableLiveData loadingState = this.loadingLiveData;
        // Only a zero-length query takes the history branch. A query of only spaces counts as
        // non-empty and is searched.
        if (this.query.length() == 0) {
            HistoryDao historyDao = this.historyRepository;
            historyDao.getClass();
            // Pooled Room query with one bind slot. The limit of 10 is bound at position 1, and
            // the query is released in finally so the pool can reuse it.
            RoomSQLiteQuery historyQuery = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY created_time DESC LIMIT ?", 1);
            historyQuery.bindLong(1, 10);
            ((RoomDatabase) historyDao.database).assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query((RoomDatabase) historyDao.database, historyQuery, false, null);
            ArrayList<HistoryEntity> recentHistoryFlow;
            try {
                // getColumnIndexOrThrow fails with IllegalArgumentException if the history table
                // lacks a column, instead of falling back to -1.
                int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_time");
                int searchCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_count");
                recentHistoryFlow = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                    Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    // created_time is read as a number and converted to a Date, and a null column
                    // passes null to the converter.
                    Date date = ((DictionaryHelper) historyDao.dateConverter).toDate(createdTime);
                    int searchCount = cursor.getInt(searchCountIndex);
                    recentHistoryFlow.add(new HistoryEntity(word, date, searchCount));
                }
            } finally {
                cursor.close();
                historyQuery.release();
            }
            ArrayList items = new ArrayList();
            // The header is added only when history has at least one row.
            if (!recentHistoryFlow.isEmpty()) {
                String title = getApplication().getBaseContext().getResources().getString(R.string.recent_search);
                Intrinsics.checkNotNullExpressionValue(title, "getApplication<Applicati…g(R.string.recent_search)");
                // The header live data receives the resource id, while the list holds the resolved
                // text.
                this.headerLiveData.postValue(Integer.valueOf((int) R.string.recent_search));
                items.add(new SuggestionHeader(title));
            }
            for (HistoryEntity historyEntity : recentHistoryFlow) {
                // Each history word becomes a suggestion whose second value is 0.
                items.add(new SuggestionWord(historyEntity.getWord(), 0));
            }
            // Items are empty only when history is empty. Loading is then set true and the method
            // returns without posting results or the empty flag, so the previous list stays on
            // screen.
            if (items.isEmpty()) {
                loadingState.postValue(Boolean.TRUE);
                return;
            }
            // This is always false here because the empty case returned above. For example, three
            // history rows give four items: the header plus three words.
            Boolean isEmpty = Boolean.valueOf(items.isEmpty());
            this.emptyState.postValue(isEmpty);
            this.resultsLiveData.postValue(items);
            loadingState.postValue(Boolean.FALSE);
            return;
        }
        // Loading is cleared before the job starts. The job is kept so the next query change or
        // onCleared() handles it first.
        loadingState.postValue(Boolean.FALSE);
        // SearchQueryTask receives this view model. The job runs on the IO dispatcher in
        // viewModelScope, which is also cancelled when the view model is cleared, and it is stored
        // so the next query can cancel it.
        this.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchQueryTask(this, null));
    }
}
