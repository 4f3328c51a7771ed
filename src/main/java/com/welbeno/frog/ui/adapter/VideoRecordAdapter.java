package com.welbeno.frog.ui.adapter;

import android.content.Context;

import com.bumptech.glide.g;
import com.bumptech.glide.load.n.j;
import com.bumptech.glide.o.h;
import com.welbeno.frog.entitys.VbvRecordVideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import manwatwo.reading.shubggd.R;

/**
 * Grid of recorded videos that binds only a thumbnail from getPath. No text is set.
 */
public class VideoRecordAdapter extends BaseRecylerAdapter<VbvRecordVideoEntity> {

    private Context context;

    public VideoRecordAdapter(Context context, List<VbvRecordVideoEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        h options = new h()
                .c()
                .S(R.drawable.ic_base_error)
                .h(R.drawable.ic_base_error)
                .T(g.HIGH);

        // Unlike the other adapters, this reuses options, so the error drawable set above does
        // apply to the thumbnail.
        h requestOptions = options
                .f(j.a);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), requestOptions);

    }
}
