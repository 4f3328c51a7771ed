package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.viterbi.basecore.CoreManager;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): the privacy settings,
 * a dialog with the personalization choice that CoreManager keeps.
 */
public class PrivacySettingHelper {

    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        boolean[] checked = {CoreManager.getInstance().isPersonalizedEnabled(activity)};
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setMultiChoiceItems(new String[]{"个性化推荐"}, checked,
                        (dialog, which, isChecked) -> CoreManager.getInstance().setPersonalizedEnabled(activity, isChecked))
                .setPositiveButton("确定", null)
                .show();
    }
}
