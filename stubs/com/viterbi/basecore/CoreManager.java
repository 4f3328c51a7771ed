package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad and consent SDK (com.viterbi.basecore, not served): it shows no
 * ads, its callbacks run at once so the app goes on, and it keeps the personalization setting.
 */
public class CoreManager {

    public interface InitCallback {
        void onInitDone();
    }

    public interface StartCallback {
        void onFinish();
    }

    public interface AdCallback {
        void onFinish();
    }

    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PERSONALIZED = "personalized";

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onInitDone();
    }

    public void showStartPage(Activity activity, ViewGroup container, StartCallback callback) {
        callback.onFinish();
    }

    /** True while a start page wants the touches; this stand-in shows none. */
    public boolean shouldInterceptTouch() {
        return false;
    }

    public void initMain(Activity activity) {
    }

    public void onPageResume(Activity activity, PageKey key) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** Shows an ad over the page; this stand-in shows none. */
    public void showAd(Activity activity) {
    }

    /** Runs the action once an ad is done; this stand-in shows none, so it runs at once. */
    public void showAdThen(Activity activity, AdCallback callback) {
        callback.onFinish();
    }

    public boolean isPersonalizedEnabled(Context context) {
        return prefs(context).getBoolean(PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(PERSONALIZED, enabled).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("core", Context.MODE_PRIVATE);
    }
}
