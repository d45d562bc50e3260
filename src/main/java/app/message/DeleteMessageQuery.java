/*
 * A Room shared statement on the my_message table. With queryKind 0 it deletes the row whose id
 * equals the value bound at index 1, and with every other kind it deletes all messages.
 */
package app.message;

import androidx.room.SharedSQLiteStatement;

import com.fenlatec.notificationmessage.dao.MyMessageDatabase;

public final class DeleteMessageQuery extends SharedSQLiteStatement {
    public final int queryKind;

    public DeleteMessageQuery(MyMessageDatabase myMessageDatabase, int queryKind) {
        super(myMessageDatabase);
        this.queryKind = queryKind;
    }

    @Override  // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM my_message WHERE id =?";
            default:
                return "DELETE FROM my_message";
        }
    }
}
