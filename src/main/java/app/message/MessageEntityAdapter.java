/*
 * Supplies Room with the delete or update statement for message rows and binds a message's values
 * to it: kind 0 deletes and any other kind updates. The insert adapter uses bindMessage too, so
 * every write shares one column order. Each value is bound as null, long or string according to
 * its runtime type.
 */
package app.message;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dictionary.support.DictionaryHelper;

import com.fenlatec.notificationmessage.dao.MyMessageDatabase;
import com.fenlatec.notificationmessage.entity.MyMessage;

/**
 * The message DAO's delete (kind 0) and update (kind 1) adapters.
 */
public final class MessageEntityAdapter extends EntityDeletionOrUpdateAdapter<MyMessage> {
    public final TooltipController dao;
    public final int kind;

    public MessageEntityAdapter(final TooltipController dao, final MyMessageDatabase database, final int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `my_message` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT fails the statement on a constraint violation. The twelfth
                // placeholder is the id in the WHERE clause, bound after the eleven columns.
                return "UPDATE OR ABORT `my_message` SET `id` = ?,`imageUrl` = ?,`title` = ?,`body` = ?,`summary` = ?,"
                        + "`webUrl` = ?,`buttonUrl` = ?,`buttonText` = ?,`createdTime` = ?,`type` = ?,`read` = ? WHERE `id` = ?";
        }
    }

    @Override
    protected void bind(final SupportSQLiteStatement statement, final MyMessage message) {
        if (kind == 0) {
            bindNullable(statement, 1, message.messageId);
            return;
        }
        // The converter is taken from the DAO's messageView field, cast to DictionaryHelper.
        bindMessage(statement, message, (DictionaryHelper) dao.messageView);
        bindNullable(statement, 12, message.messageId);
    }

    /** Binds a message's columns, in the table's order, from position 1. */
    public static void bindMessage(final SupportSQLiteStatement statement, final MyMessage message, final DictionaryHelper converter) {
        bindNullable(statement, 1, message.messageId);
        // These seven values fill placeholders 2 to 8 in order, index i going to i + 2: imageUrl
        // to 2 through buttonText to 8.
        final Object[] texts = {message.imageUrl, message.title, message.body, message.subtitle, message.category,
                message.sender, message.buttonText};
        for (int i = 0; i < texts.length; i++) {
            bindNullable(statement, i + 2, texts[i]);
        }
        bindNullable(statement, 9, converter.dateToLong(message.date));
        bindNullable(statement, 10, message.packageName);
        // A null read flag stays null; true is stored as 1 and false as 0.
        bindNullable(statement, 11, message.read == null ? null : (message.read ? 1L : 0L));
    }

    /**
     * Any value that is neither null nor a Long is cast to String, so any other type throws
     * ClassCastException.
     */
    private static void bindNullable(final SupportSQLiteStatement statement, final int index, final Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindString(index, (String) value);
        }
    }
}
