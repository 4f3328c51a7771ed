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
import com.welbeno.frog.entitys.ComicEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import manwatwo.reading.shubggd.R;

/**
 * Banner pager over ComicEntity items. onCreateHolder inflates banner_image_title and the holder
 * caches its image and title views once. onBindView then writes the comic's title and loads its
 * banner URL into them for each page.
 */
public class ComicBannerAdapter extends BannerAdapter<ComicEntity, ComicBannerAdapter.BannerViewHolder> {
    public ComicBannerAdapter(List<ComicEntity> mDatas) {
        super(mDatas);
    }
    @Override
    public void onBindView(BannerViewHolder holder, ComicEntity data, int position, int size) {
        holder.title.setText(data.getTitle());
        // The banner rounds its corners by 30, where the grid cells use 20. No error drawable is set here.
        Glide.with(holder.itemView)
                .load(data.getBanner())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)).priority(Priority.HIGH))
                .into(holder.imageView);

    }
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the pager attaches the returned view itself; attaching
        // here as well would add it twice.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }
    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView imageView;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in banner_image_title, or findViewById returns null and binding
            // throws.
            imageView = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.bannerTitle);
        }
    }

}
