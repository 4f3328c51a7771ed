package com.viterbi.common.f;

import android.util.Log;

/** Stand-in for the maker's base library (com.viterbi.common, not served): logging. */
public class e {

    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
