package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/** Stand-in for the photo picker (com.huantansheng.easyphotos, not served): what the caller hears. */
public abstract class SelectCallback {

    /** The picked pictures. */
    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    /** The user left without picking. */
    public abstract void onCancel();
}
