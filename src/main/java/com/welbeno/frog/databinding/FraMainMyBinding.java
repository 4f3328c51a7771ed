/*
 * Binds fra_main_my's switch and its ll_yinsi_setting row, and sends taps on five rows,
 * ll_yinsi_setting among them, to one listener. The switch itself is not a click target.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.Switch;

import manwatwo.reading.shubggd.R;

/** Binding of fra_main_my. */
public final class FraMainMyBinding extends ViewBindingBase {

    public final Switch stGxh;
    public final View llYinsiSetting;

    public FraMainMyBinding(View root) {
        super(root, R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi, R.id.ll_mine_about_us, R.id.ll_mine_message,
                R.id.ll_yinsi_setting);
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }
}
