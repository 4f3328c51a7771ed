package com.welbeno.frog.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.frog.entitys.CollectEntity;

/**
 * Favourites, one row for each picture URL.
 */
@Dao
public interface CollectDao {

    /** The favourite of that URL, or null when there is none. */
    @Query("SELECT * FROM CollectEntity WHERE url = :url LIMIT 1")
    CollectEntity query(String url);

    @Insert
    void insert(CollectEntity entity);

    @Delete
    void delete(CollectEntity entity);
}
