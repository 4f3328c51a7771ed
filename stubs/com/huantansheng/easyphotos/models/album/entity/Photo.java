package com.huantansheng.easyphotos.models.album.entity;

/** Stand-in for the photo picker (com.huantansheng.easyphotos, not served): a picked picture. */
public class Photo {

    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
