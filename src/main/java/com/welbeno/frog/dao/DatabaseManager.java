package com.welbeno.frog.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welbeno.frog.entitys.CollectEntity;
import com.welbeno.frog.entitys.VbvRecordVideoEntity;

/**
 * The app's database: favourites and drawing records. Queries may run on the main thread, as the
 * detail and draft screens run them there.
 */
@Database(entities = {CollectEntity.class, VbvRecordVideoEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "frog.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract CollectDao getCollectDao();

    public abstract RecordVideoDao getRecordVideoDao();
}
