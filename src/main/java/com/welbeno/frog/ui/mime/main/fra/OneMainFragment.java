/*
 * Home tab that loads a comic catalogue from a bundled JSON asset, fills a banner and a
 * three-column grid with random picks, and opens the detail screen for a tapped item. On an io
 * thread, showList parses and filters the catalogue, emits three banner picks and puts thirty grid
 * picks into list03. The main-thread consumer then builds the banner and copies the grid picks
 * into the adapter. The page buttons either open ComicMoreActivity with a title string as the key
 * extra or switch the host MainActivity to its last tab. The load is held in disposable, which is
 * released along with the view.
 */
package com.welbeno.frog.ui.mime.main.fra;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.frog.databinding.FraMainOneBinding;
import com.welbeno.frog.entitys.ComicEntity;
import com.welbeno.frog.ui.adapter.ComicAdapter;
import com.welbeno.frog.ui.adapter.ComicBannerAdapter;
import com.welbeno.frog.ui.mime.comic.ComicMoreActivity;
import com.welbeno.frog.ui.mime.comic.ComicsJianJieActivity;
import com.welbeno.frog.ui.mime.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import manwatwo.reading.shubggd.R;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    /**
     * This is the list the grid adapter wraps. The item click handler indexes it directly, so it
     * must stay in the adapter's order.
     */
    private List<ComicEntity> listAda02;
    private ComicAdapter adapter02;
    private Disposable disposable;

    /**
     * Registering in a field initializer means registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override
    public void initView() {
        listAda02 = new ArrayList<>();
        // With three columns, the thirty grid picks fill ten rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter02 = new ComicAdapter(mContext, listAda02, R.layout.item_comic);
        binding.recycler.setAdapter(adapter02);

        // showList runs after the adapter is attached, because its consumer writes into adapter02.
        showList();
        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }


    private void showList() {
        // The loading dialog is closed inside the consumer, once the banner and grid data have
        // arrived.
        showLoadingDialog();
        List<ComicEntity> list03 = new ArrayList<>();
        disposable = Observable.create(new ObservableOnSubscribe<List<ComicEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ComicEntity>> emitter) throws Exception {
                List<ComicEntity> list02 = new ArrayList<>();
                Type listType = new TypeToken<List<ComicEntity>>() {

                }.getType();
                // The whole asset is read and parsed inside subscribe, so with
                // subscribeOn(Schedulers.io()) the parsing stays off the main thread.
                List<ComicEntity> list = new Gson().fromJson(AssetUtils.readText("manhua_5000.json", mContext), listType);
                // 去掉缺少简介、横幅或内容的漫画
                for (int i = list.size() - 1; i >= 0; i--) {
                    // Walking from the end keeps remove(i) from skipping entries. Removing index
                    // 4, for example, shifts only indices 5 and up, and those have already been
                    // checked.
                    if (StringUtils.isEmpty(list.get(i).getDesc()) || StringUtils.isEmpty(list.get(i).getBanner()) || StringUtils.isEmpty(list.get(i).getContent())) {
                        list.remove(i);
                    }
                }
                // 随机取3条用于轮播
                for (int i = 0; i < 3; i++) {

                    // nextInt needs a positive bound, so this draw relies on at least one comic
                    // passing the filter. Each draw is independent, so the three banner picks can
                    // repeat.
                    ComicEntity itemBean = list.get(new Random().nextInt(list.size()));
                    list02.add(itemBean);
                }
                // 随机取30条用于列表
                for (int i = 0; i < 30; i++) {
                    // Grid picks are drawn the same way and may also repeat, including comics that
                    // are already in the banner.
                    ComicEntity itemBean = list.get(new Random().nextInt(list.size()));

                    // The grid picks reach the adapter only on the main thread, after onNext.
                    list03.add(itemBean);
                }

                // Only the banner list is emitted. The grid picks reach the consumer through
                // list03.
                emitter.onNext(list02);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ComicEntity>>() {
                    @Override
                    public void accept(List<ComicEntity> list02) throws Exception {
                        hideLoadingDialog();
                        // The banner's data is the three banner picks. It turns pages every 5000
                        // ms (five seconds) and marks the current page with a white indicator dot
                        // 20 high.
                        binding.banner.addBannerLifecycleObserver(mContext)
                                .setAdapter(new ComicBannerAdapter(list02))
                                //添加指示器
                                .setIndicator(new CircleIndicator(mContext))
                                .setIndicatorHeight(20)
                                .setBannerGalleryMZ(20)
                                .setBannerRound(20)
                                .setLoopTime(5000)
                                .setIndicatorSelectedColor(Color.WHITE);

                        binding.banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // position indexes list02, the same list handed to
                                // ComicBannerAdapter, so the click opens the comic shown on that
                                // page.
                                ComicsJianJieActivity.start(mContext, list02.get(position));
                            }
                        });

                        // addAllAndClear copies the picks into listAda02, which the adapter was
                        // built on and the click handler reads, so grid positions match it.
                        adapter02.addAllAndClear(list03);
                    }
                });


    }

    private void start(String name) {
        // ComicMoreActivity receives the tapped section's title string under the key extra.
        Bundle bundle = new Bundle();
        bundle.putString("key", name);
        skipAct(ComicMoreActivity.class, bundle);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The listener is set on adapter02, which is built in initView, so this relies on initView
        // having run first.
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                ComicsJianJieActivity.start(mContext, listAda02.get(position));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_my:
                ((MainActivity) mContext).goMy();
                break;
            case R.id.tv_more:
                // Each entry button opens the same list screen, differing only in the string
                // resource passed as the key.
                start(getString(R.string.title_01));
                break;
            case R.id.iv_01:
                start(getString(R.string.hint_02));
                break;
            case R.id.iv_02:
                start(getString(R.string.hint_03));
                break;
            case R.id.iv_03:
                start(getString(R.string.hint_04));
                break;
            case R.id.iv_04:
                start(getString(R.string.hint_05));
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the tab comes back into view, CoreManager is told that the HOME page resumed.
        CoreManager.getInstance().onPageResume(getActivity(), PageKey.HOME);
    }

    @Override
    public void onDestroyView() {
        // disposable is assigned by showList during initView, so this dispose relies on initView
        // having run for this view.
        super.onDestroyView();
        // A list still loading is dropped with the page.
        disposable.dispose();
    }
}
