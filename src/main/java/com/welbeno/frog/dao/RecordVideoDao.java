/*
 * Reads drawing records newest first. Both queries sort by createTime and then by id, both
 * descending, so rows saved in the same millisecond come last-inserted first. queryNewest caps the
 * count at n.
 */
package com.welbeno.frog.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.welbeno.frog.entitys.VbvRecordVideoEntity;

import java.util.List;

/**
 * Records of saved drawings, newest first.
 */
@Dao
public interface RecordVideoDao {

    /** The newest n records. */
    @Query("SELECT * FROM VbvRecordVideoEntity ORDER BY createTime DESC, id DESC LIMIT :n")
    List<VbvRecordVideoEntity> queryNewest(int n);

    /** All records. */
    @Query("SELECT * FROM VbvRecordVideoEntity ORDER BY createTime DESC, id DESC")
    List<VbvRecordVideoEntity> queryAll();

    @Insert
    void insert(VbvRecordVideoEntity entity);
}
