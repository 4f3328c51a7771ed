package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): a screen whose content
 * sits under a title bar with a back control.
 */
public abstract class WrapperBaseActivity<VB, P extends BasePresenter> extends BaseActivity<VB, P> {

    private LinearLayout toolBar;
    private TextView title;

    @Override
    public void setContentView(View view) {
        TextView back = new TextView(this);
        back.setText("< 返回");
        back.setTextSize(16);
        back.setPadding(32, 32, 32, 32);
        back.setOnClickListener(v -> finish());
        title = new TextView(this);
        title.setTextSize(18);
        title.setTextColor(0xFF222222);
        toolBar = new LinearLayout(this);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        toolBar.setBackgroundColor(0xFFF2F2F2);
        toolBar.addView(back);
        toolBar.addView(title);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(toolBar);
        page.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(page);
    }

    protected void initToolBar(String text) {
        title.setText(text);
    }

    protected void setToolBarBg(Drawable background) {
        toolBar.setBackground(background);
    }
}
