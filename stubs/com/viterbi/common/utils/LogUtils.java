package com.viterbi.common.utils;

import android.util.Log;

/** Stand-in for the maker's base library (com.viterbi.common, not served): logging. */
public class LogUtils {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
