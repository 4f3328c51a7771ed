/*
 * Binds each ComicEntity to one grid cell: the banner image goes into iv_img with corners rounded
 * by 20 and full disk caching. The cell's name is picked from title or description, and the
 * description always fills tv_desc.
 */
package com.welbeno.frog.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbeno.frog.entitys.ComicEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import manwatwo.reading.shubggd.R;

public class ComicAdapter extends BaseRecylerAdapter<ComicEntity> {

    private Context context;

    public ComicAdapter(Context context, List<ComicEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RoundedCorners roundedCorners = new RoundedCorners(20);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);

        // Disk strategy ALL keeps both the source image and the rounded result, so rebinding a
        // recycled cell avoids reprocessing.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_img,
               mDatas.get(position).getBanner(), requestOptions);

        // 标题为空或以简介开头时显示描述
        if (!TextUtils.isEmpty(mDatas.get(position).getTitle())) {
            if (!mDatas.get(position).getTitle().startsWith("简　介：")) {
                holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
            } else {
                holder.setText(R.id.tv_name, mDatas.get(position).getDesc());

            }

        } else {
            holder.setText(R.id.tv_name, mDatas.get(position).getDesc());
        }

        holder.setText(R.id.tv_desc, mDatas.get(position).getDesc());
    }
}
