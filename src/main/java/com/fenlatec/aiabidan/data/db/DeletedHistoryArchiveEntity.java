/*
 * Pairs a word with a timestamp for the deleted-history archive, serialized by Gson under the keys
 * word and createdTime; there are no setters, so both fields stay as constructed.
 */
package com.fenlatec.aiabidan.data.db;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class DeletedHistoryArchiveEntity {

    @SerializedName("word")
    @NonNull
    private String word;

    @SerializedName("createdTime")
    @NonNull
    private Date createdTime;

    // 构造函数
    public DeletedHistoryArchiveEntity(@NonNull String word) {
        // Defaults the timestamp to the moment of construction.
        this(word, new Date());
    }

    public DeletedHistoryArchiveEntity(@NonNull String word, @NonNull Date createdTime) {
        this.word = word;
        this.createdTime = createdTime;
    }

    // Getters
    @NonNull public String getWord() { return word; }
    @NonNull public Date getCreatedTime() { return createdTime; }
}
