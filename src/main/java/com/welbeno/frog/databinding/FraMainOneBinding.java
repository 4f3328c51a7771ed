/*
 * Binds fra_main_one's banner, grid list and container5, and routes six controls (iv_my, tv_more
 * and iv_01 to iv_04) to one listener. Those six have no fields, so only their clicks are
 * reachable through this binding.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import manwatwo.reading.shubggd.R;

/** Binding of fra_main_one. */
public final class FraMainOneBinding extends ViewBindingBase {

    public final Banner banner;
    public final RecyclerView recycler;
    public final FrameLayout container5;

    public FraMainOneBinding(View root) {
        super(root, R.id.iv_my, R.id.tv_more, R.id.iv_01, R.id.iv_02, R.id.iv_03, R.id.iv_04);
        banner = root.findViewById(R.id.banner);
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }
}
