/*
 * Coroutine body that looks up a sorted set of words in the dictionary table and posts the matches
 * to the view model's words live data, with each match flagged as a favorite when the favorites
 * table holds the same word. toSqlList escapes and joins the words into an IN list, so the SQL
 * text is built anew for each run instead of binding parameters. The query runs synchronously
 * through Room's DBUtil on whatever thread runs the coroutine. create copies the captured view
 * model and word set into a new instance per run.
 */
package app.search;

import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.dictionary.DispatchHolder;
import app.dictionary.ScanSuggestionData;

import java.util.ArrayList;
import java.util.SortedSet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadWordDefinitions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextScanViewModel viewModel;
    public final SortedSet<String> words;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadWordDefinitions loadWordDefinitions = (LoadWordDefinitions) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        loadWordDefinitions.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object fine) {
        ResultKt.throwOnFailure(fine);
        TextScanViewModel viewModel = this.viewModel;
        DispatchHolder database = viewModel.database;
        database.getClass();
        SortedSet<String> words = this.words;
        // A null set fails here before any SQL is built. An empty set produces an empty IN list,
        // which SQLite accepts and which matches no rows.
        Intrinsics.checkNotNullParameter(words, "wordList");
        // [f].word IS NOT NULL turns the LEFT JOIN into a 0/1 favorite column: 1 when the word has
        // a favorites row, 0 otherwise, while dictionary rows without a favorite are still
        // returned. Example: the set {cat, dog} becomes IN ('cat', 'dog').
        String sql = StringsKt.trimIndent("\n            SELECT\n                [o].word, [o].definition, [f].word IS NOT NULL AS favorite\n            FROM\n               [table_one] [o]\n            LEFT JOIN\n               [favorites] [f]\n            ON\n               [o].word = [f].word\n            WHERE\n                LOWER([o].[word]) IN (" + toSqlList(words) + ") \n            COLLATE NOCASE;\n            ");
        SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql);
        RoomDatabase db = (RoomDatabase) database.target;
        // Room refuses to run this blocking query inside a suspending transaction, and this call
        // checks for that first.
        db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so once started the query runs to completion.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList scanSuggestionDataList;
        try {
            // getColumnIndex returns -1 for a missing column, and each read below then yields null
            // for that field instead of failing.
            int wordIndex = CursorUtil.getColumnIndex(cursor, "word");
            int definitionIndex = CursorUtil.getColumnIndex(cursor, "definition");
            int favoriteIndex = CursorUtil.getColumnIndex(cursor, "favorite");
            scanSuggestionDataList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Boolean favorite = null;
                String word = wordIndex == -1 || cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                String definition = definitionIndex == -1 || cursor.isNull(definitionIndex) ? null : cursor.getString(definitionIndex);
                Integer favoriteValue = favoriteIndex == -1 || cursor.isNull(favoriteIndex) ? null : cursor.getInt(favoriteIndex);
                if (favoriteValue != null) {
                    // Any nonzero value counts as a favorite. A null column leaves favorite null
                    // rather than false.
                    favorite = favoriteValue.intValue() != 0;
                }
                scanSuggestionDataList.add(new ScanSuggestionData(word, definition, favorite));
            }
        } finally {
            cursor.close();
        }
        // postValue delivers the list on the main thread, so observers get it even though this
        // body may run on a background thread. No matches post an empty list.
        viewModel.wordsLiveData.postValue(scanSuggestionDataList);
        return Unit.INSTANCE;
    }

    /**
     * Quotes each word with sqlEscapeString, which doubles embedded single quotes, and joins them
     * with ", " in the set's sorted order. Example: {it's, cat} gives 'cat', 'it''s'. An empty set
     * returns an empty string.
     */
    private static String toSqlList(SortedSet<String> words) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String word : words) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            builder.append(DatabaseUtils.sqlEscapeString(word));
        }
        return builder.toString();
    }

    public LoadWordDefinitions(TextScanViewModel viewModel, SortedSet<String> words, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.words = words;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadWordDefinitions(this.viewModel, this.words, continuation);
    }
}
