/*
 * Pairs a favorite word with its creation time; Gson maps the fields to the keys word and
 * createdTime, and with only getters both stay as the single constructor set them.
 */
package com.fenlatec.aiabidan.data.db;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 收藏项实体
 */
public class FavoritesEntity {

    @NonNull
    @SerializedName("word")
    private String word;

    @SerializedName("createdTime")
    @NonNull
    private Date createdTime;

    // 构造函数
    public FavoritesEntity(@NonNull String word, @NonNull Date createdTime) {
        this.word = word;
        this.createdTime = createdTime;
    }

    // Getter 方法
    @NonNull
    public String getWord() { return word; }

    @NonNull
    public Date getCreatedTime() { return createdTime; }
}
