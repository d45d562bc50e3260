package app.dictionary;

import s1.a0_2;

public final class DeleteFavoriteQuery extends l.d_2 {
    public final int queryKind;

    @Override
    public final String o() {
        // Kind 0 deletes one word's row through the single placeholder. Any other kind empties the
        // whole favorites table.
        switch (queryKind) {
            case 0:
                return "DELETE FROM favorites WHERE word =?";
            default:
                return "DELETE FROM favorites";
        }
    }
    public DeleteFavoriteQuery(a0_2 __db, int i) {
        super(__db);
        this.queryKind = i;
    }
}
