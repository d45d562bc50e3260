/*
 * Declares inserting one message and marking all messages read.
 */
package app.message;

import com.fenlatec.notificationmessage.entity.MyMessage;

/** The stored messages. */
public interface MyMessageDao {
    void insert(MyMessage message);

    /** Marks every message read. */
    void updateAll();
}
