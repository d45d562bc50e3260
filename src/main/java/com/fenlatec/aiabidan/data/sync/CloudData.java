/*
 * Groups the four lists exchanged as one JSON object: history, deleted-history archive, favorites
 * and deleted-favorite archive, each bound to a fixed key by SerializedName. The fields are final
 * and set only by the constructor. equals, hashCode and toString cover all four lists in the same
 * order and accept null lists as values.
 */
package com.fenlatec.aiabidan.data.sync;

import com.fenlatec.aiabidan.data.db.DeletedFavoriteArchiveEntity;
import com.fenlatec.aiabidan.data.db.DeletedHistoryArchiveEntity;
import com.fenlatec.aiabidan.data.db.FavoritesEntity;
import com.fenlatec.aiabidan.data.db.HistoryEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CloudData {
    /**
     * 云端数据类 -- 用于映射 JSON 对象
     */
    public CloudData(List<HistoryEntity> historyList,
                     List<DeletedHistoryArchiveEntity> deletedHistoryArchiveList,
                     List<FavoritesEntity> favoriteList,
                     List<DeletedFavoriteArchiveEntity> deletedFavoriteArchiveList) {

        // Stores the list references as passed, without copying, so later changes to a caller's
        // list show through the getters.
        this.historyList = historyList;
        this.deletedHistoryArchiveList = deletedHistoryArchiveList;
        this.favoriteList = favoriteList;
        this.deletedFavoriteArchiveList = deletedFavoriteArchiveList;
    }
    public List<DeletedFavoriteArchiveEntity> getDeletedFavoriteArchiveList() { return this.deletedFavoriteArchiveList; }
    public List<DeletedHistoryArchiveEntity> getDeletedHistoryArchiveList() { return this.deletedHistoryArchiveList; }
    public List<FavoritesEntity> getFavoriteList() { return this.favoriteList; }
    public List<HistoryEntity> getHistoryList() { return this.historyList; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CloudData object)) return false;

        // Intrinsics.areEqual is null-safe: two nulls count as equal, and otherwise List.equals
        // compares the elements in order.
        if (!Intrinsics.areEqual(historyList, object.historyList)) return false;
        if (!Intrinsics.areEqual(deletedHistoryArchiveList, object.deletedHistoryArchiveList))
            return false;
        if (!Intrinsics.areEqual(favoriteList, object.favoriteList)) return false;
        return Intrinsics.areEqual(deletedFavoriteArchiveList, object.deletedFavoriteArchiveList);
    }

    @Override
    public int hashCode() {
        // A null list adds 0 and each step multiplies by 31. With all four lists null the hash is
        // 0; with only historyList set, with hash h, it is h times 29791.
        int result = (historyList == null ? 0 : historyList.hashCode());
        result = 31 * result + (deletedHistoryArchiveList == null ? 0 : deletedHistoryArchiveList.hashCode());
        result = 31 * result + (favoriteList == null ? 0 : favoriteList.hashCode());
        result = 31 * result + (deletedFavoriteArchiveList == null ? 0 : deletedFavoriteArchiveList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CloudData" + "(historyList=" + historyList + ", deletedHistoryArchiveList=" +
                deletedHistoryArchiveList + ", favoriteList=" + favoriteList +
                ", deletedFavoriteArchiveList=" + deletedFavoriteArchiveList + ')';
    }

    /**
     * The SerializedName keys, not the Java field names, define the JSON format, so renaming a
     * field leaves the format alone, but changing a key stops Gson from matching JSON written with
     * the old key.
     */
    @SerializedName("historyList")
    private final List<HistoryEntity> historyList;

    @SerializedName("deletedHistoryArchiveList")
    private final List<DeletedHistoryArchiveEntity> deletedHistoryArchiveList;

    @SerializedName("favoriteList")
    private final List<FavoritesEntity> favoriteList;

    @SerializedName("deletedFavoriteArchiveList")
    private final List<DeletedFavoriteArchiveEntity> deletedFavoriteArchiveList;
}
