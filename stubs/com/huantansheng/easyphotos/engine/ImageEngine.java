package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the photo picker (com.huantansheng.easyphotos, not served): how it loads a picture. */
public interface ImageEngine {

    void loadPhoto(Context context, String path, ImageView imageView);
}
