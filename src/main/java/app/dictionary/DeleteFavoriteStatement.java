package app.dictionary;

import s1.a0_2;

public final class DeleteFavoriteStatement extends l.d_2 {
    public final int mode;

    public DeleteFavoriteStatement(final a0_2 __db, int mode) {
        super(__db);
        this.mode = mode;
    }

    @Override
    public String o() {
        // Mode 0 deletes one archived word through a bound parameter. Any other mode empties the
        // whole favorites archive.
        switch (mode) {
            case 0:
                return "DELETE FROM deleted_favorite_archive WHERE word =?";
            default:
                return "DELETE FROM deleted_favorite_archive";
        }
    }
}
