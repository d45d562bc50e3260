/*
 * Merges a signed-in user's cloud copy of favorites and search history, along with the archives of
 * deleted entries, into the local Room database, then returns the merged state for upload. A
 * per-email timestamp in the "cloud_sync" preferences decides which local rows are compared: all
 * of them, or only those created since the last sync. recordSyncTime writes that timestamp.
 * mergeCloudData handles favorites first and then history, each in two passes: remote live entries
 * first, then remote deletions, with the second pass re-reading the table the first pass just
 * changed. toJson and fromJson convert CloudData to and from Gson JSON for transfer.
 */
package app.dictionary

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.dictionary.support.DictionaryHelper
import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity
import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity
import com.fenlatec.aiabidan.data.db.FavoritesEntity
import com.fenlatec.aiabidan.data.db.HistoryEntity
import com.fenlatec.aiabidan.data.sync.CloudData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class CloudSyncRepository(application: Application) {

    private val favoritesDao: FavoritesDao = DictionaryHelper.getDatabase(application).getFavoritesDao()
    private val deletedFavoritesDao: DeletedFavoriteArchiveDao = DictionaryHelper.getDatabase(application).getDeletedFavoriteArchiveDao()
    private val historyDao: HistoryDao = DictionaryHelper.getDatabase(application).getHistoryDao()
    private val deletedHistoryDao: DeletedHistoryDao = DictionaryHelper.getDatabase(application).getDeletedHistoryArchiveDao()
    /**
     * The preferences file is opened on first access, so building the repository does not touch
     * it. It holds one Long per email: the millis of that account's last sync.
     */
    @JvmField val prefsLazy: Lazy<SharedPreferences> = lazy {
        application.getSharedPreferences("cloud_sync", Context.MODE_PRIVATE)
    }

    /**
     * Runs serialization on the IO dispatcher, so a caller on the main thread can await it without
     * blocking.
     */
    suspend fun toJson(cloudData: CloudData): String = withContext(Dispatchers.IO) {
        Gson().toJson(cloudData)
    }

    /**
     * Stores the current time under the email key. apply() persists it asynchronously, and the
     * next mergeCloudData for this email compares against it.
     */
    fun recordSyncTime(email: String) {
        val prefs = prefsLazy.value
        val editor = prefs.edit()
        editor.putLong(email, Date().time)
        editor.apply()
    }

    fun mergeCloudData(email: String, cloudData: CloudData): CloudData {
        val prefs = prefsLazy.value
        // 0L is both the default for a missing key and the "never synced" marker, which becomes a
        // null date on the next line.
        val lastSync = prefs.getLong(email, 0L)
        val lastSyncDate = if (lastSync != 0L) Date(lastSync) else null

        // ---------- 1. 收藏夹 ----------
        val remoteFavorites = cloudData.favoriteList ?: emptyList()
        // A null remote list counts as empty, so a payload missing a list merges only the lists it
        // carries.
        val remoteDeletedFavorites = cloudData.deletedFavoriteArchiveList ?: emptyList()

        // 从未同步过则取全部本地数据, 否则只取上次同步之后的本地数据
        val localFavorites = if (lastSyncDate == null) {
            favoritesDao.getAll()
        } else {
            favoritesDao.getFavoritesSince(lastSyncDate)
        }
        // Every archived deletion takes part, however old, so an older one can be undone.
        val localDeletedFavorites = deletedFavoritesDao.getDeletedFavorites()

        // 合并收藏夹: 远程条目都写入本地; 若本地归档的删除时间早于远程收藏时间, 同时移除该归档
        for (remoteItem in remoteFavorites) {
            // An entry stamped exactly at the last sync time is skipped. With lastSync 1000, a
            // remote favorite at 1000 is left alone while one at 1001 is merged.
            if (lastSyncDate != null && remoteItem.createdTime.time == lastSyncDate.time) {
                continue
            }
            val localItem = localFavorites.firstOrNull { it.word == remoteItem.word }
            val archivedItem = localDeletedFavorites.firstOrNull { it.word == remoteItem.word }
            when {
                // A local deletion newer than the remote favorite wins: the word stays deleted.
                archivedItem != null && archivedItem.createdTime.time > remoteItem.createdTime.time -> Unit
                // For example, an archive at 5000 and a remote favorite at 6000 restore the word.
                // A remote favorite at 4000 hits the branch above and the word stays deleted.
                archivedItem != null && archivedItem.createdTime.time < remoteItem.createdTime.time -> {
                    favoritesDao.insert(FavoritesEntity(remoteItem.word, remoteItem.createdTime))
                    deletedFavoritesDao.deleteByWord(remoteItem.word)
                }
                // Both remaining branches write the remote row. insert uses REPLACE, so a
                // conflicting local row is overwritten with the remote created time.
                localItem != null && localItem.createdTime.time < remoteItem.createdTime.time ->
                    favoritesDao.insert(FavoritesEntity(remoteItem.word, remoteItem.createdTime))
                else ->
                    favoritesDao.insert(FavoritesEntity(remoteItem.word, remoteItem.createdTime))
            }
        }

        // 合并收藏夹归档（已删除）: 远程归档都写入本地; 若本地收藏时间早于远程删除时间, 同时删除本地收藏
        // Deletions are matched against every favorite as merged above, however old.
        val mergedFavorites = favoritesDao.getAll()
        for (remoteDeletedItem in remoteDeletedFavorites) {
            if (lastSyncDate != null && remoteDeletedItem.createdTime.time == lastSyncDate.time) {
                continue
            }
            val archivedItem = localDeletedFavorites.firstOrNull { it.word == remoteDeletedItem.word }
            val localItem = mergedFavorites.firstOrNull { it.word == remoteDeletedItem.word }
            when {
                // A favorite older than the remote deletion is removed and archived: a favorite at
                // 1000 and a deletion at 2000 delete it. A favorite at 3000 stays, yet the else
                // branch still writes the remote deletion into the archive.
                localItem != null && localItem.createdTime.time < remoteDeletedItem.createdTime.time -> {
                    favoritesDao.deleteByWord(remoteDeletedItem.word)
                    deletedFavoritesDao.insertDeletedFavorite(DeletedFavoriteArchiveEntity(remoteDeletedItem.word, remoteDeletedItem.createdTime))
                }
                archivedItem != null && archivedItem.createdTime.time < remoteDeletedItem.createdTime.time ->
                    deletedFavoritesDao.insertDeletedFavorite(DeletedFavoriteArchiveEntity(remoteDeletedItem.word, remoteDeletedItem.createdTime))
                else ->
                    deletedFavoritesDao.insertDeletedFavorite(DeletedFavoriteArchiveEntity(remoteDeletedItem.word, remoteDeletedItem.createdTime))
            }
        }

        // ---------- 2. 历史记录 ----------
        val remoteHistory = cloudData.historyList ?: emptyList()
        val remoteDeletedHistory = cloudData.deletedHistoryArchiveList ?: emptyList()

        val localHistory = if (lastSyncDate == null) {
            historyDao.getAll()
        } else {
            historyDao.getHistorySince(lastSyncDate)
        }
        // This list is read once, before both history passes, so archive rows removed by the first
        // pass can still be matched in the second pass.
        val localDeletedHistory = deletedHistoryDao.getAll()

        // 合并历史记录: 远程条目都写入本地; 若本地归档的删除时间早于远程记录时间, 同时移除该归档
        for (remoteHistoryItem in remoteHistory) {
            if (lastSyncDate != null && remoteHistoryItem.createdTime.time == lastSyncDate.time) {
                continue
            }
            val localItem = localHistory.firstOrNull { it.word == remoteHistoryItem.word }
            val archivedItem = localDeletedHistory.firstOrNull { it.word == remoteHistoryItem.word }
            when {
                archivedItem != null && archivedItem.createdTime.time > remoteHistoryItem.createdTime.time -> Unit
                // The same rules as for favorites; the remote search count is what gets written.
                archivedItem != null && archivedItem.createdTime.time < remoteHistoryItem.createdTime.time -> {
                    historyDao.insert(HistoryEntity(remoteHistoryItem.word, remoteHistoryItem.createdTime, remoteHistoryItem.searchCount))
                    deletedHistoryDao.deleteByWord(remoteHistoryItem.word)
                }
                localItem != null && localItem.createdTime.time < remoteHistoryItem.createdTime.time ->
                    historyDao.insert(HistoryEntity(remoteHistoryItem.word, remoteHistoryItem.createdTime, remoteHistoryItem.searchCount))
                else ->
                    historyDao.insert(HistoryEntity(remoteHistoryItem.word, remoteHistoryItem.createdTime, remoteHistoryItem.searchCount))
            }
        }

        // 合并历史纪录归档（已删除）: 远程归档都写入本地; 若本地记录时间早于远程删除时间, 同时删除本地记录
        val mergedHistory = historyDao.getAll()
        for (remoteDeletedHistoryItem in remoteDeletedHistory) {
            if (lastSyncDate != null && remoteDeletedHistoryItem.createdTime.time == lastSyncDate.time) {
                continue
            }
            val archivedItem = localDeletedHistory.firstOrNull { it.word == remoteDeletedHistoryItem.word }
            val localItem = mergedHistory.firstOrNull { it.word == remoteDeletedHistoryItem.word }
            when {
                // This follows the same rule as for favorites. History older than the remote
                // deletion is deleted and archived; otherwise only the archive row is written.
                localItem != null && localItem.createdTime.time < remoteDeletedHistoryItem.createdTime.time -> {
                    historyDao.deleteByWord(remoteDeletedHistoryItem.word)
                    deletedHistoryDao.insert(DeletedHistoryArchiveEntity(remoteDeletedHistoryItem.word, remoteDeletedHistoryItem.createdTime))
                }
                archivedItem != null && archivedItem.createdTime.time < remoteDeletedHistoryItem.createdTime.time ->
                    deletedHistoryDao.insert(DeletedHistoryArchiveEntity(remoteDeletedHistoryItem.word, remoteDeletedHistoryItem.createdTime))
                else ->
                    deletedHistoryDao.insert(DeletedHistoryArchiveEntity(remoteDeletedHistoryItem.word, remoteDeletedHistoryItem.createdTime))
            }
        }

        // 将合并后的数据再次从本地数据库中读出来返回
        return CloudData(
            historyDao.getAll(),
            deletedHistoryDao.getAll(),
            favoritesDao.getAll(),
            deletedFavoritesDao.getDeletedFavorites()
        )
    }

    companion object {
        /**
         * Gson returns null for a null input, which falls back to a CloudData of four empty lists,
         * so callers never receive null.
         */
        fun fromJson(json: String?): CloudData {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, CloudData::class.java)
                ?: CloudData(emptyList(), emptyList(), emptyList(), emptyList())
        }
    }
}
