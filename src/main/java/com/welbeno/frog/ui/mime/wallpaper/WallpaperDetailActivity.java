/*
 * Shows one wallpaper full screen and lets the user save it, share it or toggle it as a favourite.
 * The launcher passes the entity and a key through the Intent. initView loads the picture
 * asynchronously with Glide into the bitmap field and reads the favourite state from the collect
 * table, keyed by picture URL. Every action except back refuses to run until that bitmap has
 * arrived. Save and share both write the bitmap to a JPEG file after a storage permission request,
 * and share reuses savePath when a file was already written.
 */
package com.welbeno.frog.ui.mime.wallpaper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welbeno.frog.dao.DatabaseManager;
import com.welbeno.frog.databinding.ActivityWallpaperDetailBinding;
import com.welbeno.frog.entitys.CollectEntity;
import com.welbeno.frog.entitys.WallpaperEntity;
import com.welbeno.frog.utils.VTBStringUtils;
import com.welbeno.frog.utils.VTBTimeUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ShareUtils;
import com.viterbi.common.utils.ToastUtils;

import manwatwo.reading.shubggd.R;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {


    /**
     * Packs the entity, as a Serializable that initView reads back, and the key under the extras
     * "data" and "key". The key later becomes the type of any favourite created on this screen.
     */
    public static void start(Context context, WallpaperEntity entity, String key) {
        Intent intent = new Intent(context, WallpaperDetailActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    /**
     * Mirrors whether a collect row exists for this picture's URL. It is set in initView and
     * flipped on each favourite tap.
     */
    private boolean isCollected;
    private WallpaperEntity data;
    private Bitmap bitmap;
    /**
     * Holds the path of the last file written by save or share. It is empty until then, which
     * makes share write a file first.
     */
    private String savePath;
    private String key;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        data = (WallpaperEntity) getIntent().getSerializableExtra("data");
        key = getIntent().getStringExtra("key");
        // The load is asynchronous, so bitmap stays null until onResourceReady, and the click
        // handlers check for that.
        Glide.with(mContext)
                .asBitmap()
                .load(data.getPicture())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmap = resource;
                        binding.ivWallpaper.setImageBitmap(bitmap);
                    }
                });
        // Favourite state is looked up by picture URL, so two entities with the same picture share
        // one state.
        CollectEntity collectEntity = DatabaseManager.getInstance(mContext).getCollectDao().query(data.getPicture());
        if (collectEntity == null) {
            isCollected = false;
        } else {
            isCollected = true;
        }
        binding.ivCo.setImageResource(isCollected ? R.mipmap.aa_yl_sc2 : R.mipmap.aa_yl_sc);

        CoreManager.getInstance().showAd(WallpaperDetailActivity.this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_save:
                if (bitmap == null){
                    ToastUtils.show("图片异常,请退出页面重新打开");
                    return;
                }
                PermissionUtils.requestPermissions(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.Callback() {
                            @Override
                            public void onResult(boolean isOk) {
                                // The bitmap is checked again because this result arrives after
                                // the permission flow, not inline with the tap.
                                if (isOk && bitmap != null) {
                                    CoreManager.getInstance().showAdThen(WallpaperDetailActivity.this, new CoreManager.AdCallback() {
                                        @Override
                                        public void onFinish() {
                                            // Each save writes a new file named from the current
                                            // time value. savePath then points at that newest file
                                            // for later shares.
                                            savePath = FileUtils.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                            LogUtils.d("-------------", "" + savePath);
                                            ToastUtils.show("保存成功");
                                        }
                                    });
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_co:
                if (bitmap == null){
                    ToastUtils.show("图片异常,请退出页面重新打开");
                    return;
                }
                // The flag is flipped before the database write, so the branch below acts on the
                // new state: true inserts a row, false deletes the row found for the URL.
                isCollected = !isCollected;
                if (isCollected) {
                    CollectEntity entity = new CollectEntity();
                    entity.setUrl(data.getPicture());
                    entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                    entity.setType(key);
                    DatabaseManager.getInstance(mContext).getCollectDao().insert(entity);
                } else {
                    // The row is fetched by URL so the delete receives the stored entity, not a
                    // newly built object.
                    CollectEntity entity2 = DatabaseManager.getInstance(mContext).getCollectDao().query(data.getPicture());
                    DatabaseManager.getInstance(mContext).getCollectDao().delete(entity2);
                }
                binding.ivCo.setImageResource(isCollected ? R.mipmap.aa_yl_sc2 : R.mipmap.aa_yl_sc);
                break;
            case R.id.iv_share:
                if (bitmap == null){
                    ToastUtils.show("图片异常,请退出页面重新打开");
                    return;
                }
                PermissionUtils.requestPermissions(this, true, true,
                        "", "当前功能需要使用存储权限,点击确定获取",
                        true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.Callback() {
                            @Override
                            public void onResult(boolean isOk) {
                                if (isOk && bitmap != null) {
                                    // Save the image first if it has not been saved yet, then share the file
                                    if (StringUtils.isEmpty(savePath)) {
                                        savePath = FileUtils.saveBitmap(mContext, bitmap, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                        LogUtils.d("-------------", "" + savePath);
                                        ToastUtils.show("保存成功");
                                    }
                                    // Shares through the FileProvider authority given here, which
                                    // has to match the authority the app declares. Sharing runs
                                    // without the advert that precedes a save.
                                    ShareUtils.shareImage(mContext, "manwatwo.reading.shubggd.fileProvider", savePath);
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }
}
