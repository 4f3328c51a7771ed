package com.huantansheng.easyphotos.c;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Stand-in for the photo picker (com.huantansheng.easyphotos, not served): what the caller hears. */
public interface b_2 {

    /** The picked pictures. */
    void b(ArrayList<Photo> photos, boolean isOriginal);

    /** The user left without picking. */
    void a();
}
