/*
 * Splash entry screen. On create it sets the layout, attaches a LauncherPresenterImpl and checks
 * whether the user agreement was accepted. If it was, the presenter's prepare() runs at once. If
 * not, a PermissionsDialog asks first, and its agree button runs prepare() and stores the
 * acceptance. The toMain() callback then initializes CoreManager with App.channelType; when that
 * completes, start() shows the start page inside binding.container, and when that page ends it
 * opens MainActivity and finishes this activity.
 */
package com.welbeno.frog.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.welbeno.frog.common.App;
import com.welbeno.frog.databinding.ActivityLauncherBinding;
import com.welbeno.frog.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.AgreementUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import manwatwo.reading.shubggd.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        // Returning true marks the touch as consumed by the masker while CoreManager asks for
        // interception; returning false lets normal touch dispatch continue.
        binding.masker.setOnTouchListener((v, event) -> {
            if (CoreManager.getInstance().shouldInterceptTouch()) {
                return true;
            }
            return false;
        });
    }

    @Override
    public void toMain() {
        // start() is only called from this init callback, so the start page never appears before
        // CoreManager reports that initialization is done.
        CoreManager.getInstance().init(this, App.channelType, new CoreManager.InitCallback() {
            @Override
            public void onInitDone() {
                start();
            }
        });

    }

    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter has to exist before permissionsCheck(), because both of its branches end
        // in presenter.prepare().
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    /**
     * 检查权限
     */
    private void permissionsCheck() {
        // onAgree saves the acceptance through AgreementUtils.setAgreed, so later checks skip the
        // dialog and go straight to prepare().
        if (!AgreementUtils.isAgreed(LauncherActivity.this) ) {
            // 没有授权
            showPermissionsDialog();
        }else {
            //已同意过授权
            presenter.prepare();
        }

    }


    /**
     * 显示授权框
     */
    private void showPermissionsDialog() {

        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Listener() {

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // Both document links open UserPrivacyOrAgreementActivity, and the type extra
                // selects which text it shows. The privacy variant also passes the channel type
                // and app privacy values.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "漫蛙2");
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                VTBApplication.getInstance().onPrivacyRefused();
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.Type.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "漫蛙2");
                intent.putExtra("channelType", App.channelType);
                intent.putExtra("app_privacy", App.appPrivacy);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // Acceptance is reported to the application first, prepare() then continues the
                // launch, and the flag is saved last.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.prepare();
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is shown only while the activity is not finishing, since a window cannot be
        // attached to an activity that is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {
        CoreManager.getInstance().showStartPage(this, binding.container, new CoreManager.StartCallback() {
            @Override
            public void onFinish() {
                Intent it = new Intent(mContext, MainActivity.class);
                startActivity(it);
                // finish() removes the launcher from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();
            }
        });
    }
}
