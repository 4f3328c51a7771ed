/*
 * onResult is always called with isOriginal false, since this stub offers no original-size choice,
 * unlike the real picker.
 */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Stand-in for the photo picker (com.huantansheng.easyphotos, not served): opens AlbumActivity
 * over the device's pictures and reports the picked ones, or the cancel.
 */
public class EasyPhotos {

    static ImageEngine engine;
    private final ComponentActivity activity;
    private int count = 1;

    private EasyPhotos(ComponentActivity activity) {
        this.activity = activity;
    }

    /** The camera entry and width-first layout of the real picker are not offered here. */
    public static EasyPhotos createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        engine = imageEngine;
        return new EasyPhotos((ComponentActivity) context);
    }

    public EasyPhotos setCount(int count) {
        this.count = count;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void start(SelectCallback callback) {
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("easyphotos",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() != Activity.RESULT_OK) {
                        callback.onCancel();
                        return;
                    }
                    ArrayList<Photo> photos = new ArrayList<>();
                    for (String path : result.getData().getStringArrayListExtra(AlbumActivity.PATHS)) {
                        photos.add(new Photo(path));
                    }
                    callback.onResult(photos, false);
                });
        launcher[0].launch(new Intent(activity, AlbumActivity.class).putExtra(AlbumActivity.COUNT, count));
    }
}
