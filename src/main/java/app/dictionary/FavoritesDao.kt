/*
 * Room queries for the favorites table, newest first, with a date filter that mergeCloudData uses
 * to fetch favorites created since the last sync.
 */
package app.dictionary

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlatec.aiabidan.data.db.FavoritesEntity
import java.util.Date

@Dao
interface FavoritesDao {

    @Query("SELECT * FROM favorites ORDER BY created_time DESC")
    fun getAll(): List<FavoritesEntity>

    /**
     * The bound is inclusive, so a favorite stamped exactly at the given date is returned.
     */
    @Query("SELECT * FROM favorites WHERE created_time >= :date ORDER BY created_time DESC")
    fun getFavoritesSince(date: Date): List<FavoritesEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: FavoritesEntity)

    @Query("DELETE FROM favorites WHERE word = :word")
    fun deleteByWord(word: String)
}
