/*
 * Room row for a saved drawing: its file path, a type text, and the creation time in milliseconds
 * that VTBStringUtils.insert sets.
 */
package com.welbeno.frog.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 作品记录: a saved drawing's file.
 */
@Entity
public class VbvRecordVideoEntity {

    /**
     * The id is a boxed Long because Room treats a null id as unset on insert and generates one.
     * That generated id also breaks createTime ties in RecordVideoDao.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;

    private long createTime;
    private String path;
    private String type;

    public long getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }
}
