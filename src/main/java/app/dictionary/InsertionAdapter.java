/*
 * Gives Room the insert statement and the column binding for one of five tables, chosen by kind.
 * createQuery and bind switch on the same kind, so each statement's placeholders match the values
 * bound: two for the archives and favourites, three for history and eleven for messages. Dates are
 * stored as longs through the converter. Any kind other than 7, 8, 9 or 11 is treated as history.
 */
package app.dictionary;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dictionary.support.DictionaryHelper;
import app.message.MessageEntityAdapter;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;
import com.fenlatec.aiabidan.data.db.HistoryEntity;
import com.fenlatec.notificationmessage.entity.MyMessage;

/**
 * The DAOs' insertion adapters; kind picks the table: 7 deleted_favorite_archive,
 * 8 deleted_history_archive, 9 favorites, 10 history, 11 my_message. A conflicting row is replaced.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
    public final int kind;
    /**
     * One converter per adapter turns Date values into the long stored in the time columns.
     */
    public final DictionaryHelper converter = new DictionaryHelper(9);

    public InsertionAdapter(final Object dao, final RoomDatabase database, final int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 7:
                // With INSERT OR REPLACE, a row that clashes on a unique or primary key replaces
                // the existing row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `deleted_favorite_archive` (`word`,`created_time`) VALUES (?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `deleted_history_archive` (`word`,`created_time`) VALUES (?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `favorites` (`word`,`created_time`) VALUES (?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `my_message` (`id`,`imageUrl`,`title`,`body`,`summary`,`webUrl`,`buttonUrl`,"
                        + "`buttonText`,`createdTime`,`type`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // History carries search_count as a third column, so the count the caller puts in
                // the entity is stored as given.
                return "INSERT OR REPLACE INTO `history` (`word`,`created_time`,`search_count`) VALUES (?,?,?)";
        }
    }

    @Override
    protected void bind(final SupportSQLiteStatement statement, final Object entity) {
        switch (kind) {
            case 7: {
                final DeletedFavoriteArchiveEntity row = (DeletedFavoriteArchiveEntity) entity;
                statement.bindString(1, row.getWord());
                // Bind indexes are 1-based and follow the column list in createQuery.
                statement.bindLong(2, converter.dateToLong(row.getCreatedTime()));
                break;
            }
            case 8: {
                final DeletedHistoryArchiveEntity row = (DeletedHistoryArchiveEntity) entity;
                statement.bindString(1, row.getWord());
                statement.bindLong(2, converter.dateToLong(row.getCreatedTime()));
                break;
            }
            case 9: {
                final FavoritesEntity row = (FavoritesEntity) entity;
                statement.bindString(1, row.getWord());
                statement.bindLong(2, converter.dateToLong(row.getCreatedTime()));
                break;
            }
            case 11:
                // The shared helper binds the message columns, so this insert and the update in
                // MessageEntityAdapter use the same order.
                MessageEntityAdapter.bindMessage(statement, (MyMessage) entity, converter);
                break;
            default: {
                final HistoryEntity row = (HistoryEntity) entity;
                statement.bindString(1, row.getWord());
                statement.bindLong(2, converter.dateToLong(row.getCreatedTime()));
                // The search count is bound as a long in the third position.
                statement.bindLong(3, row.getSearchCount());
                break;
            }
        }
    }
}
