/*
 * Holds one searched word with a timestamp and a search count. Unlike the favorite and archive
 * entities, the time can be replaced and the count raised after construction.
 */
package com.fenlatec.aiabidan.data.db;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 历史记录项实体
 */
public class HistoryEntity {

    /**
     * When reading JSON, Gson also accepts the key a for this field; when writing, it always uses
     * word.
     */
    @NonNull
    @SerializedName(value = "word", alternate = "a")
    private String word;

    @SerializedName("createdTime")
    @NonNull
    private Date createdTime;

    /**
     * This field has no SerializedName, so Gson uses the field name searchCount as its key.
     */
    private int searchCount;

    // 构造函数
    public HistoryEntity(@NonNull String word, @NonNull Date createdTime, int searchCount) {
        this.word = word;
        this.createdTime = createdTime;
        this.searchCount = searchCount;
    }

    public HistoryEntity(@NonNull String word, int searchCount, @NonNull Date createdTime) {
        this(word, createdTime, searchCount);
    }

    // Getter 方法
    @NonNull
    public String getWord() { return word; }

    @NonNull
    public Date getCreatedTime() { return createdTime; }

    public int getSearchCount() { return searchCount; }

    public void setCreatedTime(@NonNull Date createdTime) {
        this.createdTime = createdTime;
    }

    // 增加搜索次数
    public void incrementSearchCount() {
        // The int increment has no bound, so it wraps to Integer.MIN_VALUE past Integer.MAX_VALUE.
        this.searchCount++;
    }
}
