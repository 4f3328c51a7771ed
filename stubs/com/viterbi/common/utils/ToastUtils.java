package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/** Stand-in for the maker's base library (com.viterbi.common, not served): a short message. */
public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
