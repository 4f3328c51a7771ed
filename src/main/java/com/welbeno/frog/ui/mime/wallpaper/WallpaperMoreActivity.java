/*
 * Shows a shuffled grid of wallpapers read from a bundled JSON asset and opens the detail screen
 * for a tapped one. initView builds an empty list and adapter. showList then parses the asset on
 * an I/O thread and fills the list on the main thread while a loading dialog is shown. The
 * subscription is kept in disposable so that onDestroy can cancel it.
 */
package com.welbeno.frog.ui.mime.wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.frog.databinding.ActivityWallpaperMoreBinding;
import com.welbeno.frog.entitys.WallpaperEntity;
import com.welbeno.frog.ui.adapter.WallpaperAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.AssetUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import manwatwo.reading.shubggd.R;

public class WallpaperMoreActivity extends WrapperBaseActivity<ActivityWallpaperMoreBinding, BasePresenter> {
    

    private List<WallpaperEntity> listAda;
    private WallpaperAdapter adapter;
    /**
     * Read from the launching Intent and used as the toolbar title.
     */
    private String key;
    private Disposable disposable;

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity model) {
                // Opens the detail screen with an empty key, which becomes the type of any
                // favourite saved there.
                WallpaperDetailActivity.start(mContext, model, "");
            }
        });
    }

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        initToolBar(key);
        setToolBarBg(null);

        // Starts empty so the grid can be attached before the asset is parsed.
        listAda = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_wallpaper);
        binding.recycler.setAdapter(adapter);
        
        // Loading starts only after the adapter is attached, so results always have a target.
        showList();
    }
    
    private void showList() {
        showLoadingDialog();
        // The asset is read and parsed inside subscribe, so the work runs on the io scheduler
        // chosen below rather than on the main thread.
        disposable = Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                List<WallpaperEntity> list = new Gson().fromJson(AssetUtils.readText("new_anime_wallpaper_data.json", mContext), new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                emitter.onNext(list);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> list) throws Exception {
                        // This callback runs on the main thread, so the views can be touched here.
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(list);
                        // Shuffling after each load gives a different order every time the screen
                        // opens, so the same entries appear in a new arrangement.
                        Collections.shuffle(listAda);
                        adapter.addAllAndClear(listAda);
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_more);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A list still loading is dropped with the screen.
        disposable.dispose();
    }
}
