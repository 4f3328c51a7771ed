package com.welbeno.frog.ui.adapter;

import android.content.Context;

import com.bumptech.glide.g;
import com.bumptech.glide.load.n.j;
import com.bumptech.glide.load.p.d.y;
import com.bumptech.glide.o.h;
import com.welbeno.frog.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

import manwatwo.reading.shubggd.R;

public class WallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;

    public WallpaperAdapter(Context context, List<WallpaperEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    /**
     * Image-only cell from getPicture. The title and the other picture fields are not shown.
     */
    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        y roundedCorners = new y(20);

        h options = new h()
                .c()
                .S(R.drawable.ic_base_error)
                .h(R.drawable.ic_base_error)
                .T(g.HIGH);

        // The request is built with the roundedCorners value of 20. The error-drawable options
        // above are not passed on.
        h requestOptions = h.g0(roundedCorners)
                .f(j.a);
        holder.setImageByUrlHasTag(context, R.id.iv_img,
               mDatas.get(position).getPicture(), requestOptions);

    }
}
