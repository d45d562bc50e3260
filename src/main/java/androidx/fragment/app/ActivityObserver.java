/*
 * Delivers LiveData changes and function calls to one of several screens, with kind, fixed at
 * construction, choosing how owner and the value are cast. onChanged only forwards to invoke, so
 * one object can act as an Observer or as a Kotlin function. Each branch casts owner and value to
 * the types its kind expects, so a mismatched pair fails with a ClassCastException. Kind 5 returns
 * a new LiveData holding the looked-up entry, and every other kind returns Unit.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.work.WorkInfo;

import app.dictionary.DictionaryEntry;
import app.dictionary.ScanSuggestionData;
import app.dictionary.support.DictionaryHelper;
import app.history.HistoryRepository;
import app.search.LoadWordDefinitions;
import app.search.SearchViewModel;
import app.search.TextScanViewModel;

import com.fenlatec.aiabidan.ui.MainActivity;
import com.fenlatec.aiabidan.ui.favorite.FavoriteFragment;
import com.fenlatec.aiabidan.ui.history.HistoryFragment;
import com.fenlatec.aiabidan.ui.scan.ScanFragment;
import com.google.mlkit.vision.text.Text;

import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.Translation;

import ui.wordlist.WordListAdapter;

/**
 * The screens' observers; kind picks the owner and what a value does:
 * 5 the details' view model, given a word (it gives the word's entry, and records the look-up);
 * 7 the data processing activity, given its work's state; 8 and 9 the favourites' and the
 * history's list, given its rows; 6 the scan's view model, given the recognised text; 10 the scan
 * screen, given the words found.
 */
public class ActivityObserver implements Function1<Object, Object>, Observer<Object> {
    /**
     * The screen, activity or view model the value is delivered to; its type must match kind.
     */
    public final Object owner;
    /**
     * Picks the branch in invoke; any value other than 5, 6, 8, 9 or 10 falls through to the
     * work-state branch.
     */
    public final int kind;

    public ActivityObserver(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object value) {
        switch (kind) {
            case 5: {
                final SearchViewModel viewModel = (SearchViewModel) owner;
                final String word = (String) value;
                final MutableLiveData<Object> entry = new MutableLiveData<>();
                // A null or empty word gets a LiveData that never receives a value, so no query
                // runs and its observers never fire.
                if (word == null || word.isEmpty()) {
                    return entry;
                }
                // The query runs synchronously on the calling thread. The columns are 0 word, 1
                // definition, 2 title, 3 description, 4 dictionary_data, 5 details_data and 6 the
                // favourite flag, which the LEFT JOIN makes 1 when a favourites row exists and 0
                // otherwise. COLLATE NOCASE lets "Apple" match a stored "apple", and LIMIT 1 keeps
                // one row when several differ only in case.
                final Cursor cursor = DBUtil.query((RoomDatabase) viewModel.syncDao.target, new SimpleSQLiteQuery(
                        "SELECT o.word, o.definition, o.title, o.description, o.dictionary_data, o.details_data, "
                                + "f.word IS NOT NULL AS favorite FROM table_one o LEFT JOIN favorites f ON o.word = f.word "
                                + "WHERE o.word = ? COLLATE NOCASE LIMIT 1", new Object[] {word}), false, null);
                try {
                    if (cursor.moveToFirst()) {
                        final String html = new DictionaryHelper().buildResultHtml(
                                new Translation(cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5)));
                        ((HistoryRepository) viewModel.repositoryLazy.getValue()).recordSearch(cursor.getString(0));
                        // isChecked becomes true exactly when the word has a favourites row
                        // (column 6 nonzero).
                        viewModel.isChecked.setValue(cursor.getInt(6) != 0);
                        viewModel.allChecked.setValue(Boolean.TRUE);
                        // setValue must run on the main thread, so this branch must be invoked
                        // there as well.
                        entry.setValue(new DictionaryEntry(cursor.getString(0), cursor.getString(1), html, cursor.getString(3)));
                    }
                } finally {
                    // Closing in finally releases the cursor even when building the HTML or
                    // recording the search throws.
                    cursor.close();
                }
                return entry;
            }
            case 6: {
                // The distinct words of the text, in lower case and sorted, are looked up.
                final TextScanViewModel viewModel = (TextScanViewModel) owner;
                final String text = ((Text) value).getText();
                final SortedSet<String> words = new TreeSet<>();
                // The split is on runs of anything but ASCII letters, so digits, punctuation and
                // accented letters act as separators: "don't" gives "don" and "t". A leading
                // separator gives an empty first piece, which is skipped.
                for (final String word : text.split("[^A-Za-z]+")) {
                    if (!word.isEmpty()) {
                        words.add(word.toLowerCase(Locale.ROOT));
                    }
                }
                // postValue lets this branch run off the main thread.
                viewModel.textLiveData.postValue(text);
                viewModel.scannedWordsLiveData.postValue(words);
                // Definitions load on the IO dispatcher inside the view model's scope, so the
                // loading is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadWordDefinitions(viewModel, words, null));
                return Unit.INSTANCE;
            }
            case 10:
                ((ScanFragment) owner).resultAdapter.submitList((List<ScanSuggestionData>) value);
                return Unit.INSTANCE;
            case 8:
            case 9: {
                final List<?> rows = (List<?>) value;
                // Kind 8 is the favourites screen and kind 9 the history screen; both use the same
                // adapter type and empty-view handling.
                final boolean favorites = kind == 8;
                final WordListAdapter adapter = favorites ? ((FavoriteFragment) owner).favoriteAdapter : ((HistoryFragment) owner).historyAdapter;
                adapter.submitList(rows);
                (favorites ? ((FavoriteFragment) owner).progressRetryEmptyView : ((HistoryFragment) owner).progressRetryEmptyView)
                        .showEmpty(rows.isEmpty());
                return Unit.INSTANCE;
            }
            default: {
                // The dictionary is in place once the work succeeds: the next start goes straight
                // to the main window.
                final WorkInfo info = (WorkInfo) value;
                final Activity activity = (Activity) owner;
                // A null info, or any state other than SUCCEEDED such as running, failed or
                // cancelled, leaves the activity as it is.
                if (info != null && info.getState() == WorkInfo.State.SUCCEEDED) {
                    activity.getSharedPreferences("com.fenlatec.aiabidan", Context.MODE_PRIVATE).edit()
                            .putBoolean("FIRST_APP_LOAD", false).putInt("LAST_DATABASE_VERSION", 1).apply();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // finish removes this activity, so Back from the main window does not return
                    // to it.
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void onChanged(final Object value) {
        // LiveData delivery and direct calls share one path; the returned value is dropped here.
        invoke(value);
    }
}
