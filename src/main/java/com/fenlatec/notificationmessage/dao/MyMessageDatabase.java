/*
 * Holds the single process-wide Room database for stored messages and exposes its DAO.
 */
package com.fenlatec.notificationmessage.dao;

import android.content.Context;

import androidx.room.Room;

import app.message.TooltipController;

import storage.Database;

abstract public class MyMessageDatabase extends Database {
    public abstract TooltipController messageDao();
    public static volatile MyMessageDatabase instance;

    /**
     * Double-checked locking on the volatile field builds the database only once. The application
     * context avoids keeping an activity alive, and destructive fallback drops existing data when
     * the schema version changes and no migration exists.
     */
    public static MyMessageDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyMessageDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MyMessageDatabase.class, "notificationmessage.db")
                            .allowMainThreadQueries().fallbackToDestructiveMigration()
                            .enableMultiInstanceInvalidation()
                            .build();
                }
            }
        }
        return instance;
    }
}
