/*
 * Binds fra_main_two's recycler list and tv_warn text, and routes iv_my, tv_01, tv_02 and tv_more
 * to one listener. Here tv_01 and tv_02 are click targets that have no fields.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import manwatwo.reading.shubggd.R;

/** Binding of fra_main_two. */
public final class FraMainTwoBinding extends ViewBindingBase {

    public final RecyclerView recycler;
    public final TextView tvWarn;

    public FraMainTwoBinding(View root) {
        super(root, R.id.iv_my, R.id.tv_01, R.id.tv_02, R.id.tv_more);
        recycler = root.findViewById(R.id.recycler);
        tvWarn = root.findViewById(R.id.tv_warn);
    }
}
