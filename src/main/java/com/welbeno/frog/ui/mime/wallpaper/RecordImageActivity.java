/*
 * Lists every stored record entry from the local database in a three-column grid and opens the
 * tapped entry's file path in a full-screen image viewer. initView reads the rows, builds the
 * adapter and toggles the empty-state text. bindEvent then attaches the click handler to that
 * adapter, so it relies on initView having run first.
 */
package com.welbeno.frog.ui.mime.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.frog.dao.DatabaseManager;
import com.welbeno.frog.databinding.ActivityWallpaperMoreBinding;
import com.welbeno.frog.entitys.VbvRecordVideoEntity;
import com.welbeno.frog.ui.adapter.VideoRecordAdapter;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.List;

import manwatwo.reading.shubggd.R;

public class RecordImageActivity extends WrapperBaseActivity<ActivityWallpaperMoreBinding, BasePresenter> {

    private List<VbvRecordVideoEntity> listAda;
    private VideoRecordAdapter adapter;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, Object model) {
                // The path is looked up in listAda by position instead of using the passed model,
                // so the index must match the list the adapter was built with.
                OpenImage.with(mContext)
                        .setNoneClickView().setImageUrl(listAda.get(position).getPath(), MediaType.IMAGE)
                        .show();

            }
        });
    }

    @Override
    public void initView() {
        initToolBar("草稿箱");
        setToolBarBg(null);

        // The query runs synchronously inside initView. Its result is the same list handed to the
        // adapter below and read by the click handler.
        listAda = DatabaseManager.getInstance(mContext).getRecordVideoDao().queryAll();
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new VideoRecordAdapter(mContext, listAda, R.layout.item_video_record);
        binding.recycler.setAdapter(adapter);

        // The warning text is visible only when no rows came back.
        if (listAda.size() > 0) {
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_more);
    }
}
