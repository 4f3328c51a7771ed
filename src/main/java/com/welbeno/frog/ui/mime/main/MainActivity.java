/*
 * Main screen that hosts four tab fragments in a ViewPager2 and keeps a row of four tab labels in
 * step with the current page. showIcon shows the labels tv01 to tv04 one at a time. It is driven
 * both by tab clicks and by the pager's page-selected callback, so swiping and tapping end in the
 * same label state. goMy() is the public entry point that OneMainFragment uses to jump to the last
 * tab.
 */
package com.welbeno.frog.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.welbeno.frog.databinding.ActivityMainBinding;
import com.welbeno.frog.ui.mime.main.fra.MyMainFragment;
import com.welbeno.frog.ui.mime.main.fra.OneMainFragment;
import com.welbeno.frog.ui.mime.main.fra.ThreeMainFragment;
import com.welbeno.frog.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.NetworkStateListener;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

import manwatwo.reading.shubggd.R;

public class MainActivity extends BaseActivity implements NetworkStateListener {

    private MyMainFragment myFra;
    private OneMainFragment oneFra;

    private ThreeMainFragment threeFra;

    private TwoMainFragment twoFra;

    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and bindEvent cast binding to ActivityMainBinding, which matches the
        // activity_main layout set here.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();


        // The insertion order here defines the page index used throughout the class: 0 is the one
        // tab, 1 two, 2 three and 3 my.
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        // The offscreen limit set next keeps pages within 3 of the current one. With four pages,
        // the farthest distance is 3 (page 0 to page 3), so every fragment stays alive and none is
        // recreated when switching tabs.
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(adapter);
        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Swipes land here too, so the labels follow the pager even without a tab click.
            @Override
            public void onPageSelected(int position) {


                showIcon(position);
            }
        });

        CoreManager.getInstance().initMain(this);
    }

    @Override
    public void bindEvent() {
        ((ActivityMainBinding) binding).setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab has an icon id and a label id that map to the same page index. showIcon runs
        // right away, and setCurrentItem fires onPageSelected again when the page actually
        // changes. Because showIcon gives the same result both times, the repeat does no harm.
        switch (v.getId()) {

            case R.id.imageView3:
            case R.id.tv_01:
                showIcon(0);
                ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
                break;

            case R.id.imageView4:
            case R.id.tv_02:
                showIcon(1);
                ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
                break;
            case R.id.imageView5:
            case R.id.tv_03:
                showIcon(2);
                ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
                break;
            case R.id.imageView6:
            case R.id.tv_04:

                showIcon(3);
                ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
                break;
        }
    }

    /**
     * Hides all four labels, then shows the one for position. Any value outside 0 to 3 leaves
     * every label hidden.
     */
    private void showIcon(int position) {
        ((ActivityMainBinding) binding).tv01.setVisibility(View.GONE);
        ((ActivityMainBinding) binding).tv02.setVisibility(View.GONE);
        ((ActivityMainBinding) binding).tv03.setVisibility(View.GONE);
        ((ActivityMainBinding) binding).tv04.setVisibility(View.GONE);
        switch (position) {
            case 0:

                ((ActivityMainBinding) binding).tv01.setVisibility(View.VISIBLE);
                break;
            case 1:
                ((ActivityMainBinding) binding).tv02.setVisibility(View.VISIBLE);
                break;
            case 2:

                ((ActivityMainBinding) binding).tv03.setVisibility(View.VISIBLE);
                break;
            case 3:
                ((ActivityMainBinding) binding).tv04.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Mirrors a click on tab 3. OneMainFragment's iv_my button reaches it by casting its context
     * to MainActivity.
     */
    public void goMy() {
        showIcon(3);
        ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
    }
}
