/*
 * Reads, removes and adds rows of the deleted-favourites archive; the "since" query takes a Date
 * cutoff and removal goes by word.
 */
package app.dictionary;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;

import java.util.Date;
import java.util.List;

/** The deleted-favourites archive. */
public interface DeletedFavoriteArchiveDao {
    List<DeletedFavoriteArchiveEntity> getDeletedFavorites();

    List<DeletedFavoriteArchiveEntity> getDeletedFavoritesSince(Date date);

    void deleteByWord(String word);

    void insertDeletedFavorite(DeletedFavoriteArchiveEntity entity);
}
