/*
 * Shows 100 comics drawn at random from the bundled manhua_5000.json in a three-column grid.
 * initView reads the intent's key as the toolbar title, builds listAda02 and the adapter over it,
 * then calls showList. showList parses and filters the asset on an io thread and hands the picks
 * to the adapter on the main thread. Tapping a cell opens ComicsJianJieActivity with the entity at
 * that position in listAda02.
 */
package com.welbeno.frog.ui.mime.comic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.frog.databinding.ActivityComicMoreBinding;
import com.welbeno.frog.entitys.ComicEntity;
import com.welbeno.frog.ui.adapter.ComicAdapter;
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
import java.util.List;
import java.util.Random;

import manwatwo.reading.shubggd.R;

public class ComicMoreActivity extends WrapperBaseActivity<ActivityComicMoreBinding, BasePresenter> {

    private ComicAdapter adapter02;
    private List<ComicEntity> listAda02;
    private String key;
    /**
     * Kept so onDestroy can cancel a parse that is still running.
     */
    private Disposable disposable;

    /**
     * Shows the loading dialog first; accept hides it once the picks arrive.
     */
    private void showList() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<List<ComicEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ComicEntity>> emitter) throws Exception {
                List<ComicEntity> list = new ArrayList<>();
                Gson gson = new Gson();
                // The whole asset is read into memory and parsed into one list before filtering.
                // With, say, 3 entries left after filtering, nextInt(3) yields 0 to 2, so the 100
                // picks repeat each of them many times.
                List<ComicEntity> lists = gson.fromJson(AssetUtils.readText("manhua_5000.json", mContext),
                        new TypeToken<List<ComicEntity>>() {
                        }.getType());
                // 去掉描述、封面或内容为空的条目
                for (int i = lists.size() - 1; i >= 0; i--) {
                    // The loop walks backwards so that remove(i) never shifts entries still to be
                    // checked.
                    if (StringUtils.isEmpty(lists.get(i).getDesc()) ||
                            StringUtils.isEmpty(lists.get(i).getBanner()) ||
                            StringUtils.isEmpty(lists.get(i).getContent())) {
                        lists.remove(i);
                    }
                }

                // 随机取 100 条
                for (int i = 0; i < 100; i++) {
                    // Picks are made with replacement, so the same comic can appear more than
                    // once. nextInt throws if the filtered list is empty. Picks go into list,
                    // and reach the adapter only on the main thread.
                    list.add(
                            lists.get(new Random().nextInt(lists.size())));
                }
                // Only one emission is made and onComplete is never sent; the subscriber reacts to
                // this single list.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ComicEntity>>() {
                    @Override
                    public void accept(List<ComicEntity> s) throws Exception {
                        // addAllAndClear copies the picks into listAda02, the list that backs the
                        // adapter.
                        hideLoadingDialog();
                        // 更新UI；
                        adapter02.addAllAndClear(s);
                    }
                });
    }


    @Override
    public void bindEvent() {
        // bindEvent depends on adapter02, which initView creates.
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Position indexes listAda02, which addAllAndClear fills with the same items the
                // grid shows.
                ComicsJianJieActivity.start(mContext, listAda02.get(position));
            }
        });

    }

    @Override
    public void initView() {
        // The key picks the toolbar title; a missing extra makes key null, and key.equals on the
        // next check throws.
        key = getIntent().getStringExtra("key");

        initToolBar(key);
        setToolBarBg(null);
        if (key.equals(getString(R.string.hint_02))) {

        } else if (key.equals(getString(R.string.hint_03))) {

        } else if (key.equals(getString(R.string.hint_04))) {

        } else if (key.equals(getString(R.string.hint_05))) {

        } else if (key.equals(getString(R.string.title_01))) {

        }

        // This must be created before the adapter, which is built over it.
        listAda02 = new ArrayList<>();
        //布局管理器设置为三列网格布局
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // Adds 5 of padding around each grid cell.
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));

        adapter02 = new ComicAdapter(mContext, listAda02, R.layout.item_comic);
        binding.recycler.setAdapter(adapter02);

        // Runs after the adapter is attached, since accept writes into adapter02.
        showList();
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content layout; binding is used by initView.
        setDataBindingLayout(R.layout.activity_comic_more);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A list still loading is dropped with the screen.
        disposable.dispose();
    }


}
