/*
 * Room table of saved entries, each holding a creation time, a type string and a url. The unique
 * index on url means a second row with a url already stored fails the unique constraint, so each
 * url appears at most once.
 */
package com.welbeno.frog.entitys;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * 收藏
 */
@Entity(indices = {@Index(value = {"url"},
        unique = true)})
public class CollectEntity {

    private final static long serialVersionUID = 11133333322222L;

    // Boxed so it can stay null before insert, letting Room assign the next id.
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private long createTime;
    private String type;
    private String url;

    public long getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Long get_id() {
        return _id;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
