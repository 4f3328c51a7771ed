package com.viterbi.common.utils;

import android.content.Context;

/**
 * Stand-in for the maker's base library (com.viterbi.common, not served): whether the user agreed
 * to the terms, kept across launches.
 */
public class AgreementUtils {

    private static final String PREFS = "agreement";
    private static final String AGREED = "agreed";

    public static boolean isAgreed(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(AGREED, false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(AGREED, agreed).apply();
    }
}
