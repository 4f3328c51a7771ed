/*
 * Binds fra_main_three's banner, two recycler lists and a frame container, and setOnClickListener
 * reaches only iv_my and tv_more. Each findViewById runs once in the constructor, so the fields
 * keep this root's views for the binding's whole life.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import manwatwo.reading.shubggd.R;

/** Binding of fra_main_three. */
public final class FraMainThreeBinding extends ViewBindingBase {

    public final Banner banner;
    public final RecyclerView recycler01;
    public final RecyclerView recycler02;
    public final FrameLayout container;

    public FraMainThreeBinding(View root) {
        super(root, R.id.iv_my, R.id.tv_more);
        banner = root.findViewById(R.id.banner);
        recycler01 = root.findViewById(R.id.recycler01);
        recycler02 = root.findViewById(R.id.recycler02);
        container = root.findViewById(R.id.container);
    }
}
