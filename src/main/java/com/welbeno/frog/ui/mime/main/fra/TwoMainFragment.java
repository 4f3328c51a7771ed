/*
 * Shows the newest saved records in a three-column grid and starts the two ways to make a new one.
 * showList queries up to 15 newest records from the database on an io thread and, on the main
 * thread, replaces the grid contents and shows tvWarn only when the result is empty. tv_01 opens a
 * blank canvas through canvasLauncher, while tv_02 asks for storage permissions, lets the user
 * pick one photo and opens it on a board through launcher. Both launchers store the returned file
 * path with VTBStringUtils.insert and then call showList again, so the grid reloads after each
 * saved result.
 */
package com.welbeno.frog.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.welbeno.frog.dao.DatabaseManager;
import com.welbeno.frog.databinding.FraMainTwoBinding;
import com.welbeno.frog.entitys.VbvRecordVideoEntity;
import com.welbeno.frog.ui.adapter.VideoRecordAdapter;
import com.welbeno.frog.ui.mime.main.MainActivity;
import com.welbeno.frog.ui.mime.wallpaper.RecordImageActivity;
import com.welbeno.frog.utils.VTBStringUtils;
import com.welbeno.frog.utils.VTBTimeUtils;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.board.ui.draw02.BoardActivity02;
import com.viterbi.board.ui.draw02.CreateCanvasActivity02;
import com.viterbi.board.utils.GlideEngine;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionUtils;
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

import manwatwo.reading.shubggd.R;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * Backing list shared with the adapter; showList refills it and item taps read paths from it
     * by position.
     */
    private List<VbvRecordVideoEntity> listAda;
    private VideoRecordAdapter adapter;
    private Disposable disposable;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created; it receives the result of BoardActivity02 started for tv_02.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A non-OK result, missing data, or an empty or absent savePath is ignored without a
            // reload.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String str = result.getData().getStringExtra("savePath");
                    if (StringUtils.isEmpty(str)) {
                        return;
                    }
                    LogUtils.d("----------------------", "存储路径" + str);
                    // Stores the path under the "image" type, then reloads so the new record
                    // appears.
                    VTBStringUtils.insert(mContext, "image", str);
                    showList();
                }
            }
        }
    });

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    private void showList() {

        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<List<VbvRecordVideoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VbvRecordVideoEntity>> emitter) throws Exception {

                // queryNewest(15) caps the grid at fifteen records; the list is emitted once.
                emitter.onNext(DatabaseManager.getInstance(mContext).getRecordVideoDao().queryNewest(15));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<VbvRecordVideoEntity>>() {
                    @Override
                    public void accept(List<VbvRecordVideoEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Clearing before addAll replaces rather than appends, so repeated reloads
                        // do not duplicate records.
                        listAda.clear();
                        listAda.addAll(list);
                        adapter.addAllAndClear(listAda);
                        // tvWarn is the empty-state view: hidden for one or more records, visible
                        // for zero.
                        if (listAda.size() > 0) {
                            binding.tvWarn.setVisibility(View.GONE);
                        } else {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The listener reads the path from listAda by pos rather than from the passed item.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object item) {
                // Opens the record's path in OpenImage as an image, with no clicked view attached.
                OpenImage.with(mContext)
                        .setNoneClickView()
                        .setImageUrl(listAda.get(pos).getPath(), MediaType.IMAGE)
                        .show();
            }
        });
    }

    @Override
    public void initView() {
        // Created before the adapter so the adapter can be built over it.
        listAda = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        adapter = new VideoRecordAdapter(mContext, listAda, R.layout.item_video_record);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    /**
     * boardType goes to CreateCanvasActivity02 as extra_board_type; the output file is named from
     * the current time inside the folder named by string file_name, as in folder + "/" + time +
     * ".jpg".
     */
    public void newPaint(int boardType) {
        Intent intent = new Intent(mContext, CreateCanvasActivity02.class);
        intent.putExtra("extra_board_type", boardType);
        intent.putExtra("extra_output", FileUtils.getFolderPath(mContext, getString(R.string.file_name)) + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
        // Uses canvasLauncher because this flow returns its path under "image", not "savePath".
        canvasLauncher.launch(intent);

    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.iv_my) {
            ((MainActivity) mContext).goMy();
        } else if (i == R.id.tv_01) {
            newPaint(-1);
        } else if (i == R.id.tv_02) {
            // Limits the picker to one photo; only the first path is used, and an empty or null
            // result or a cancel does nothing.
            start(1, new SelectCallback() {
                @Override
                public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                    if (resultPhotos != null && resultPhotos.size() > 0) {
                        Photo photo = resultPhotos.get(0);
                        String path = photo.path;

                        Intent intent = new Intent(mContext, BoardActivity02.class);
                        intent.putExtra("extra_image_path", path);
                        // The board's result comes back through launcher, which reads savePath.
                        launcher.launch(intent);

                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (i == R.id.tv_more) {
            skipAct(RecordImageActivity.class);
        }
    }

    /**
     * Same handling as launcher except that the path comes from the "image" extra; it is also
     * registered in a field initializer, before the fragment is created.
     */
    private ActivityResultLauncher canvasLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String str = result.getData().getStringExtra("image");
                    if (StringUtils.isEmpty(str)) {
                        return;
                    }
                    LogUtils.d("----------------------", "存储路径" + str);
                    VTBStringUtils.insert(mContext, "image", str);
                    showList();
                }
            }
        }
    });

    /**
     * Asks for read and write storage permission and opens the EasyPhotos album, limited to
     * maxCount picks, only when granted; on a denial callBack is never called.
     */
    private void start(int maxCount, SelectCallback callBack) {
        PermissionUtils.requestPermissions(TwoMainFragment.this,
                true, true, "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionUtils.Callback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance()).setCount(maxCount).start(callBack);
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to CoreManager under PageKey.DRAW each time it resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PageKey.DRAW);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A list still loading is dropped with the page.
        disposable.dispose();
    }

}
