package app.search;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.e0_2;

import com.fenlatec.aiabidan.R;
import com.fenlatec.aiabidan.data.db.AppDatabase;
import com.fenlatec.aiabidan.data.db.HistoryEntity;

import app.dictionary.DispatchHolder;
import app.dictionary.HistoryDao;
import app.dictionary.support.DictionaryHelper;
import app.suggestion.SuggestionHeader;
import app.suggestion.SuggestionWord;

import app.dispatch.a0_2;
import app.dispatch.d1_2;
import app.dispatch.e1_2;
import app.dispatch.y0_2;

import java.util.ArrayList;
import java.util.Date;

import s1.d0_2;

/**
 * Shows the ten most recent history words for an empty query, and otherwise starts
 * SearchQueryTask.
 */
public final class SearchHistoryViewModel extends androidx.lifecycle.a_2 {

    public final DispatchHolder wordDatabase;
    public final HistoryDao historyRepository;
    public final e1_2 scope;
    public d1_2 searchJob;
    public int maxResults = 30;
    public final e0_2 headerLiveData = new e0_2();
    public final e0_2 resultsLiveData = new e0_2();
    public final e0_2 loadingLiveData = new e0_2(Boolean.FALSE);
    public final e0_2 loading = loadingLiveData;

    /**
     * Starts TRUE, so the view is treated as empty until history results are posted.
     */
    public final e0_2 emptyState = new e0_2(Boolean.TRUE);
    public final e0_2 empty = emptyState;
    public String query = "";
    public SearchHistoryViewModel(Application application) {
        super(application);
        k8.p_2.m(application, "application");
        AppDatabase appDatabase = AppDatabase.INSTANCE;
        this.wordDatabase = DictionaryHelper.getDatabase(application).getSyncDao();
        this.historyRepository = DictionaryHelper.getDatabase(application).getHistoryDao();
        this.scope = new e1_2(null);
        n9.d_2 dispatcher = a0_2.a;
        y0_2 mainDispatcher = m9.m_2.a;
        mainDispatcher.getClass();
        k8.p_2.a(k8.p_2.R(mainDispatcher, this.scope));
    }

    @Override
    public final void b() {
        j8.a_2.g(this.scope);
        d1_2 job = this.searchJob;
        if (job != null) {
            j8.a_2.g(job);
        }
    }

    /**
     * Stores the query and passes any earlier search job to the same call used in b() before
     * acting. The history branch reads the database synchronously on the calling thread.
     */
    public final void updateQuery(String newQuery) {
        this.query = newQuery;
        d1_2 job = this.searchJob;
        if (job != null) {
            j8.a_2.g(job);
        }
        e0_2 loadingState = this.loadingLiveData;
        if (this.query.length() == 0) {
            HistoryDao historyDao = this.historyRepository;
            historyDao.getClass();
            // The limit is bound as a parameter: only the ten newest rows by created_time, newest
            // first.
            d0_2 historyQuery = d0_2.i(1, "SELECT * FROM history ORDER BY created_time DESC LIMIT ?");
            historyQuery.s(1, 10);
            ((s1.a0_2) historyDao.database).b();
            Cursor cursor = com.bumptech.glide.e_2.r((s1.a0_2) historyDao.database, historyQuery, false);
            ArrayList<HistoryEntity> recentHistoryFlow;
            try {
                // These indexes are not checked for -1, so the history table must have all three
                // columns.
                int wordIndex = com.bumptech.glide.d_2.s(cursor, "word");
                int createdTimeIndex = com.bumptech.glide.d_2.s(cursor, "created_time");
                int searchCountIndex = com.bumptech.glide.d_2.s(cursor, "search_count");
                recentHistoryFlow = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                    Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                    Date date = ((DictionaryHelper) historyDao.dateConverter).toDate(createdTime);
                    int searchCount = cursor.getInt(searchCountIndex);
                    recentHistoryFlow.add(new HistoryEntity(word, date, searchCount));
                }
            } finally {
                // The cursor is closed and the query released even if reading a row throws.
                cursor.close();
                historyQuery.release();
            }
            ArrayList items = new ArrayList();
            // The header is added only when history exists, and it always comes before the words.
            if (!recentHistoryFlow.isEmpty()) {
                String title = d().getBaseContext().getResources().getString(R.string.recent_search);
                k8.p_2.l(title, "getApplication<Applicati…g(R.string.recent_search)");
                this.headerLiveData.i(Integer.valueOf((int) R.string.recent_search));
                items.add(new SuggestionHeader(title));
            }
            for (HistoryEntity historyEntity : recentHistoryFlow) {
                items.add(new SuggestionWord(historyEntity.getWord(), 0));
            }
            // With no history, only loading is set TRUE. Results and emptyState keep their
            // previous values.
            if (items.isEmpty()) {
                loadingState.i(Boolean.TRUE);
                return;
            }
            // Items is non-empty here, so this is always FALSE.
            Boolean isEmpty = Boolean.valueOf(items.isEmpty());
            this.emptyState.i(isEmpty);
            this.resultsLiveData.i(items);
            loadingState.i(Boolean.FALSE);
            return;
        }
        // Loading is cleared before the job starts. The job is kept so the next query change or
        // b() handles it first.
        loadingState.i(Boolean.FALSE);
        this.searchJob = f0.n_2.x(com.bumptech.glide.c_2.j(this), a0_2.b, new SearchQueryTask(this, null), 2);
    }
}
