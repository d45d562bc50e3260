package app.message;

import com.fenlatec.notificationmessage.dao.MyMessageDatabase;

import l.d_2;

public final class DeleteMessageQuery extends d_2 {
    public final int queryKind;

    public DeleteMessageQuery(MyMessageDatabase myMessageDatabase, int i) {
        super(myMessageDatabase);
        this.queryKind = i;
    }

    @Override  // l.d_2
    public final String o() {
        // Kind 0 deletes one message by id through its one placeholder. Every other value, not
        // just 1, clears my_message.
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM my_message WHERE id =?";
            default:
                return "DELETE FROM my_message";
        }
    }
}
