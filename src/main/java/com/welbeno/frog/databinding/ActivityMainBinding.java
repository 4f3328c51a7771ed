/*
 * Binds activity_main's ViewPager2 and four text views. It also lists eight click targets, four
 * image views plus those same four texts, which setOnClickListener hands to one shared listener.
 */
package com.welbeno.frog.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import manwatwo.reading.shubggd.R;

/** Binding of activity_main. */
public final class ActivityMainBinding extends ViewBindingBase {

    public final ViewPager2 mainPage;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tv04;

    public ActivityMainBinding(View root) {
        // tv_01 to tv_04 are both click targets and fields, so one listener gets their taps while
        // the screen can still reach the same views directly.
        super(root, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6,
                R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04);
        mainPage = root.findViewById(R.id.main_page);
        tv01 = root.findViewById(R.id.tv_01);
        tv02 = root.findViewById(R.id.tv_02);
        tv03 = root.findViewById(R.id.tv_03);
        tv04 = root.findViewById(R.id.tv_04);
    }
}
