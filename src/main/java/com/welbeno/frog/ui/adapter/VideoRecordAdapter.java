/*
 * Shows each VbvRecordVideoEntity as a thumbnail: its path is loaded into iv_image,
 * center-cropped, with the error drawable as placeholder and fallback, high priority and full disk
 * caching.
 */
package com.welbeno.frog.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welbeno.frog.entitys.VbvRecordVideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import manwatwo.reading.shubggd.R;

public class VideoRecordAdapter extends BaseRecylerAdapter<VbvRecordVideoEntity> {

    private Context context;

    public VideoRecordAdapter(Context context, List<VbvRecordVideoEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH);

        RequestOptions requestOptions = options
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The entity's path is the only field bound, handed to the holder's tagged image loader as
        // its source.
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), requestOptions);

    }
}
