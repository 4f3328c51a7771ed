package com.viterbi.common.f;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/** Stand-in for the maker's base library (com.viterbi.common, not served): a short message. */
public class j {

    public static void a(String text) {
        Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
