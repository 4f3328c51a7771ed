/*
 * Looks up activity_comics_jian_jie's intro text, two image views and a frame container once, in
 * the constructor. No click ids are passed, so setOnClickListener does nothing, and a missing id
 * leaves its field null.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import manwatwo.reading.shubggd.R;

/** Binding of activity_comics_jian_jie. */
public final class ActivityComicsJianJieBinding extends ViewBindingBase {

    public final TextView tvIntro;
    public final ImageView ivImg;
    public final ImageView ivImg02;
    public final FrameLayout container5;

    public ActivityComicsJianJieBinding(View root) {
        super(root);
        tvIntro = root.findViewById(R.id.tv_intro);
        ivImg = root.findViewById(R.id.iv_img);
        ivImg02 = root.findViewById(R.id.iv_img02);
        container5 = root.findViewById(R.id.container5);
    }
}
