/*
 * Finds activity_wallpaper_more's recycler list and tv_warn text once, at construction. It passes
 * no click ids, so the base setOnClickListener sets nothing.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import manwatwo.reading.shubggd.R;

/** Binding of activity_wallpaper_more. */
public final class ActivityWallpaperMoreBinding extends ViewBindingBase {

    public final RecyclerView recycler;
    public final TextView tvWarn;

    public ActivityWallpaperMoreBinding(View root) {
        super(root);
        recycler = root.findViewById(R.id.recycler);
        tvWarn = root.findViewById(R.id.tv_warn);
    }
}
