/*
 * Banner pager over WallpaperEntity items. onCreateHolder inflates the same banner_image_title
 * layout as the comic banner. onBindView only loads the picture link into the image view, rounded
 * by 30 at high priority.
 */
package com.welbeno.frog.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbeno.frog.entitys.WallpaperEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import manwatwo.reading.shubggd.R;

public class WallpaperBannerAdapter extends BannerAdapter<WallpaperEntity, WallpaperBannerAdapter.BannerViewHolder> {
    public WallpaperBannerAdapter(List<WallpaperEntity> mDatas) {
        super(mDatas);
    }
    @Override
    public void onBindView(BannerViewHolder holder, WallpaperEntity data, int position, int size) {
        // Glide.with(itemView) ties the request to the view's host lifecycle, so loads stop when
        // that host is destroyed.
        Glide.with(holder.itemView)
                .load(data.getPicture())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)).priority(Priority.HIGH))
                .into(holder.imageView);

    }
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the pager attaches the view when it shows the page.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in banner_image_title.
            imageView = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.bannerTitle);
        }
    }

}
