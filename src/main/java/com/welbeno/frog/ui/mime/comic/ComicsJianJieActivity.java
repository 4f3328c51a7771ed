/*
 * Detail screen for one comic, opened through start() with the entity as the serializable extra
 * "data". initView reads it back, uses the title for the toolbar and the content as the intro
 * text. It loads the banner into ivImg, or the picture into ivImg02 if there is no banner. Last it
 * hands container5 to CoreManager to show its content.
 */
package com.welbeno.frog.ui.mime.comic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welbeno.frog.databinding.ActivityComicsJianJieBinding;
import com.welbeno.frog.entitys.ComicEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.BasePresenter;

import manwatwo.reading.shubggd.R;

public class ComicsJianJieActivity extends WrapperBaseActivity<ActivityComicsJianJieBinding, BasePresenter> {


    /**
     * The extra key "data" must match the one initView reads; the entity travels as a Serializable
     * copy.
     */
    public static void start(Context context, ComicEntity entity) {
        Intent intent = new Intent(context, ComicsJianJieActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    ComicEntity data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        data = (ComicEntity) getIntent().getSerializableExtra("data");
        // A null title throws here; an empty one gives an empty toolbar title, as does the else
        // branch.
        if (!data.getTitle().equals("")) {
            initToolBar(data.getTitle());
        } else {
            initToolBar("");

        }
        setToolBarBg(null);

        // Empty content leaves tvIntro with the layout's own text.
        if (!StringUtils.isEmpty(data.getContent())) {
            binding.tvIntro.setText(data.getContent());
        }

        // Banner takes precedence: at most one of ivImg and ivImg02 gets an image, and with both
        // links empty neither is loaded.
        if (!StringUtils.isEmpty(data.getBanner())) {

            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext)
                    .load(data.getBanner())
                    .apply(requestOptions)
                    .into(binding.ivImg);

        } else if (!StringUtils.isEmpty(data.getPicture())) {

            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext)
                    .load(data.getPicture())
                    .apply(requestOptions)
                    .into(binding.ivImg02);
        }

        // Runs whatever image branch was taken, once the views are bound.
        CoreManager.getInstance().showInContainer(ComicsJianJieActivity.this, binding.container5);

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comics_jian_jie);
    }


}
