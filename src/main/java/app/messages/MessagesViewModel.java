/*
 * Holds the message list for the UI. loadMessages reads every row of the my_message table, newest
 * first, turns each row into a MyMessage and posts the list to messagesLiveData. The query runs on
 * the calling thread, so it belongs off the main thread, and postValue hands the result to
 * observers on the main thread. The DAO comes from messageRepository.target; its context field is
 * the Room database, and its messageView converts stored times to dates.
 */
package app.messages;

import app.dictionary.support.DictionaryHelper;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.fenlatec.notificationmessage.entity.MyMessage;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.dictionary.DispatchHolder;
import app.message.TooltipController;

public final class MessagesViewModel extends AndroidViewModel {
    public final DispatchHolder messageRepository;
    /**
     * Receives a fresh list on each loadMessages call. If several lists are posted before the main
     * thread runs, observers see only the last one.
     */
    public final MutableLiveData messagesLiveData;

    public MessagesViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.messageRepository = new DispatchHolder(application);
        this.messagesLiveData = new MutableLiveData();
    }

    /** Reads all stored messages, newest first, and publishes them to the live data. */
    public final void loadMessages() {
        TooltipController messageDao = (TooltipController) this.messageRepository.target;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_message ORDER BY createdTime DESC", 0);
        ((RoomDatabase) messageDao.context).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) messageDao.context, query, false, null);
        ArrayList<MyMessage> messages;
        try {
            // Column indexes are resolved once, before the loop. A missing column throws, the
            // cursor is still closed and nothing is posted.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
            int webUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "webUrl");
            int buttonUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonUrl");
            int buttonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buttonText");
            int createdTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int readIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            // Sized to the row count; an empty table posts an empty list.
            messages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MyMessage message = new MyMessage();
                message.messageId = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                message.imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                message.title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                message.body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                // Column and field names differ here: summary fills subtitle, webUrl fills
                // category, buttonUrl fills sender and, further down, type fills packageName. Keep
                // this pairing when changing either side.
                message.subtitle = cursor.isNull(summaryIndex) ? null : cursor.getString(summaryIndex);
                message.category = cursor.isNull(webUrlIndex) ? null : cursor.getString(webUrlIndex);
                message.sender = cursor.isNull(buttonUrlIndex) ? null : cursor.getString(buttonUrlIndex);
                message.buttonText = cursor.isNull(buttonTextIndex) ? null : cursor.getString(buttonTextIndex);
                // A null time is passed on to the converter as null rather than skipped.
                Long createdTime = cursor.isNull(createdTimeIndex) ? null : Long.valueOf(cursor.getLong(createdTimeIndex));
                message.date = ((DictionaryHelper) messageDao.messageView).toDate(createdTime);
                message.packageName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // The read flag is stored as an integer; null stays null.
                message.read = cursor.isNull(readIndex) ? null : cursor.getInt(readIndex) != 0;
                messages.add(message);
            }
        } finally {
            cursor.close();
            query.release();
        }
        this.messagesLiveData.postValue(messages);
    }
}
