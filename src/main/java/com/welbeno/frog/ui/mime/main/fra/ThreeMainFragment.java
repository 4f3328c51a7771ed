/*
 * Builds a wallpaper page with a banner, a horizontal strip and a three-column grid, all filled
 * from one bundled JSON asset. initView creates the two empty lists and their adapters first, then
 * calls showList, which parses the asset on an io thread and draws random picks: 10 for the strip,
 * 30 for the grid and 3 for the banner. The one result is handled on the main thread, where the
 * banner is set up and both adapters are filled. A tap on any item opens WallpaperDetailActivity
 * with that entity, and the Disposable kept in a field lets onDestroyView stop a load still
 * running.
 */
package com.welbeno.frog.ui.mime.main.fra;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.frog.databinding.FraMainThreeBinding;
import com.welbeno.frog.entitys.WallpaperEntity;
import com.welbeno.frog.ui.adapter.WallpaperAdapter;
import com.welbeno.frog.ui.adapter.WallpaperBannerAdapter;
import com.welbeno.frog.ui.mime.main.MainActivity;
import com.welbeno.frog.ui.mime.wallpaper.WallpaperDetailActivity;
import com.welbeno.frog.ui.mime.wallpaper.WallpaperMoreActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.AssetUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import manwatwo.reading.shubggd.R;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * listAda01 backs the horizontal strip and listAda02 the grid; both are created empty in
     * initView and handed to their adapters.
     */
    private List<WallpaperEntity> listAda01, listAda02;
    private WallpaperAdapter adapter01, adapter02;
    /**
     * Holds the subscription from showList, the only place it is assigned; initView always calls
     * showList, so it is set once the view is built.
     */
    private Disposable disposable;

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    /**
     * Shows the loading dialog, then reads and samples the asset off the main thread;
     * hideLoadingDialog runs only when the result reaches the consumer.
     */
    private void showList() {

        showLoadingDialog();
        // Declared outside the emitter so the io-thread callback can fill them and the main-thread
        // consumer can hand them to the adapters; the anonymous classes capture them as
        // effectively final locals.
        List<WallpaperEntity> list01 = new ArrayList<>(), list02 = new ArrayList<>();
        disposable = Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {

                List<WallpaperEntity> list = new ArrayList<>();

                // Reads the bundled asset as text and parses it with Gson into a list of
                // WallpaperEntity; the TypeToken keeps the generic element type that a plain class
                // literal would lose.
                String ss = AssetUtils.readText("new_anime_wallpaper_data.json", mContext);
                List<WallpaperEntity> listWpper = new Gson().fromJson(ss, new TypeToken<List<WallpaperEntity>>() {
                }.getType());

                // Picks are made with replacement, so the same wallpaper can appear twice in a
                // row, and nextInt throws if the parsed list is empty. The picks reach the
                // adapters only on the main thread, after the single onNext.
                for (int i = 0; i < 10; i++) {
                    // nextInt(size) returns 0 to size - 1, so with 40 parsed entries every index
                    // falls in 0..39.
                    WallpaperEntity entity = listWpper.get(new Random().nextInt(listWpper.size()));
                    list01.add(entity);
                }

                for (int i = 0; i < 30; i++) {
                    WallpaperEntity entity = listWpper.get(new Random().nextInt(listWpper.size()));
                    list02.add(entity);
                }

                // These three picks become the banner pages.
                for (int i = 0; i < 3; i++) {
                    WallpaperEntity entity = listWpper.get(new Random().nextInt(listWpper.size()));
                    list.add(entity);
                }

                // Only the banner items travel through the emitter; the strip and grid picks
                // reach the consumer through list01 and list02.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> list) throws Exception {
                        hideLoadingDialog();
                        // The adapter renders the three picks, with a circle indicator of height
                        // 20 and a white selected dot, gallery spacing 20, corner radius 20 and a
                        // page change every 5000 milliseconds.
                        binding.banner.addBannerLifecycleObserver(mContext).setAdapter(new WallpaperBannerAdapter(list))
                                .setIndicator(new CircleIndicator(mContext))
                                .setIndicatorHeight(20)
                                .setBannerGalleryMZ(20)
                                .setBannerRound(20f)
                                .setLoopTime(5000)
                                .setIndicatorSelectedColor(Color.WHITE);
                        binding.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // position indexes the three-item banner list emitted above, so it
                                // selects the entity on the tapped page.
                                WallpaperDetailActivity.start(mContext, list.get(position), "");
                            }
                        });

                        // addAllAndClear copies the picks into listAda01 and listAda02, the
                        // lists that the adapters were built over.
                        adapter01.addAllAndClear(list01);
                        adapter02.addAllAndClear(list02);
                    }
                });
    }

    /**
     * Relies on initView having already assigned adapter01 and adapter02; both lists open the same
     * detail screen with the tapped entity.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter01.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int pos, WallpaperEntity entity) {
                WallpaperDetailActivity.start(mContext, entity, "");
            }
        });
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int pos, WallpaperEntity entity) {
                WallpaperDetailActivity.start(mContext, entity, "");
            }
        });
    }

    @Override
    public void initView() {
        // The lists must exist before the adapters are created over them.
        listAda01 = new ArrayList<>();
        // A horizontal, non-reversed strip with item spacing 12, drawn with the item_wallpaper_02
        // layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recycler01.setLayoutManager(linearLayoutManager);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(12));
        adapter01 = new WallpaperAdapter(mContext, listAda01, R.layout.item_wallpaper_02);
        binding.recycler01.setAdapter(adapter01);

        listAda02 = new ArrayList<>();
        // Three columns scrolling vertically with spacing 5, drawn with the item_wallpaper layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler02.setLayoutManager(gridLayoutManager);
        binding.recycler02.addItemDecoration(new ItemDecorationPading(5));
        adapter02 = new WallpaperAdapter(mContext, listAda02, R.layout.item_wallpaper);
        binding.recycler02.setAdapter(adapter02);

        // Starts the load only after both adapters exist, since the consumer fills them.
        showList();

        // Passes the host activity and the container view from the layout to CoreManager.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        if (id == R.id.iv_my) {
            ((MainActivity) mContext).goMy();
        } else if (id == R.id.tv_more) {
            // The "key" extra carries the text of string hint_06 to WallpaperMoreActivity.
            Bundle bundle = new Bundle();
            bundle.putString("key", getString(R.string.hint_06));
            skipAct(WallpaperMoreActivity.class, bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to CoreManager under PageKey.WALLPAPER each time it resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PageKey.WALLPAPER);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A list still loading is dropped with the page.
        disposable.dispose();
    }

}
