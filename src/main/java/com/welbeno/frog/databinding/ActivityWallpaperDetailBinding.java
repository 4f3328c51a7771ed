/*
 * Binds activity_wallpaper_detail's wallpaper image and iv_co, and gives one listener four
 * controls: iv_back, iv_save, iv_co and iv_share. iv_co is both a field and a click target.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.ImageView;

import manwatwo.reading.shubggd.R;

/** Binding of activity_wallpaper_detail. */
public final class ActivityWallpaperDetailBinding extends ViewBindingBase {

    public final ImageView ivWallpaper;
    public final ImageView ivCo;

    public ActivityWallpaperDetailBinding(View root) {
        super(root, R.id.iv_back, R.id.iv_save, R.id.iv_co, R.id.iv_share);
        ivWallpaper = root.findViewById(R.id.iv_wallpaper);
        ivCo = root.findViewById(R.id.iv_co);
    }
}
